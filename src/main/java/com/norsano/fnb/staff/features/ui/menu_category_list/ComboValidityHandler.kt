/*
 * Decides whether a loaded combo may be added. The view model's checkValidCombo judges the combo's
 * model, and isAdd then receives either that model, flagged for quick mode, or null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView

internal class ComboValidityHandler(
    private val viewModel: MenuAndOderListViewModel,
    val isAdd: (SPCartComboModelView?) -> Unit
) : (SPComboWithDiscountModelView) -> Unit {
    override fun invoke(comboModelView: SPComboWithDiscountModelView) {
        when {
            viewModel.checkValidCombo(comboModelView.model) -> {
                // The flag is set on the same model object that isAdd then receives, so the change
                // is visible to anything else holding that model.
                comboModelView.model.isInQuickMode = true
                Log.v("KMG", "checkValidCombo")
                isAdd(comboModelView.model)
            }
            else -> {
                // For an invalid combo, isAdd gets null and the model's quick-mode flag is left as
                // it was.
                isAdd(null)
            }
        }
    }
}
