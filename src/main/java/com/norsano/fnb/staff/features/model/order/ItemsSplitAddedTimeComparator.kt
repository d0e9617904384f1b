/*
 * Orders model views by ascending addedTime using compareValues; views with equal times compare as
 * 0.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

private class ItemsSplitAddedTimeComparator: Comparator<ModelView> {

    override fun compare(model1: ModelView, model2: ModelView): Int {
        return compareValues(model1.addedTime, model2.addedTime)
    }
}
