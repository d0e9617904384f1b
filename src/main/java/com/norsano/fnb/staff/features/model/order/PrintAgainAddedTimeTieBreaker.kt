/*
 * Wraps another ModelView comparator and breaks only its ties by ascending addedTime. A non-zero
 * result from the previous comparator is returned unchanged.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

private class PrintAgainAddedTimeTieBreaker(
    private val previous: Comparator<ModelView>
): Comparator<ModelView> {

    override fun compare(model1: ModelView, model2: ModelView): Int {
        val compareValue = previous.compare(model1, model2)
        // Reaching the addedTime comparison requires a 0 from previous, so this only settles order
        // among views it sees as equal.
        return if (compareValue == 0) {
            compareValues(model1.addedTime, model2.addedTime)
        } else {
            compareValue
        }
    }
}
