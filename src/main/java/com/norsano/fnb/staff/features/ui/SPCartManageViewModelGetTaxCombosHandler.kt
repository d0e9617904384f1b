/*
 * Function object that hands the received combos unchanged to the view model's handleGetTaxCombo,
 * for use as a list callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.combo.SPMCombo

internal class SPCartManageViewModelGetTaxCombosHandler(
    private val viewModel: SPCartManageViewModel
) : (List<SPMCombo>) -> Unit {

    override fun invoke(combos: List<SPMCombo>) {
        viewModel.handleGetTaxCombo(combos)
    }
}
