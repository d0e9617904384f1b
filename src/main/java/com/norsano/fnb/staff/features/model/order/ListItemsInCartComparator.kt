package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

/**
 * Sorts the items in the cart by ascending addedTime, so the earliest-added come first.
 */
class ListItemsInCartComparator : Comparator<ModelView> {

    override fun compare(model1: ModelView, model2: ModelView): Int {
        return compareValues(model1.addedTime, model2.addedTime)
    }
}
