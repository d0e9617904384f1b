/*
 * Ranks model views whose isBusinessByHour() is true ahead of all others by mapping them to 0 and
 * every other view to 1.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

private class PrintAgainBusinessHourComparator: Comparator<ModelView> {

    override fun compare(model1: ModelView, model2: ModelView): Int {
        return compareValues(if (model1.isBusinessByHour()) {0} else {1}, if (model2.isBusinessByHour()) {0} else {1})
    }
}
