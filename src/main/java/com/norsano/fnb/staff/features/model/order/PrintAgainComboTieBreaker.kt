/*
 * Wraps a ModelView comparator and, only when it reports a tie, puts SPCartComboModelView
 * instances before other views. Two combos, or two non-combos, still compare as equal.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.features.model.ModelView

private class PrintAgainComboTieBreaker(
    private val previous: Comparator<ModelView>
): Comparator<ModelView> {

    override fun compare(model1: ModelView, model2: ModelView): Int {
        val compareValue = previous.compare(model1, model2)
        return if (compareValue == 0) {
            compareValues(if (model1 is SPCartComboModelView) {0} else {1}, if (model2 is SPCartComboModelView) {0} else {1})
        } else {
            compareValue
        }
    }
}
