/*
 * Function object that hands the received tax fees unchanged to the view model's handleGetTaxFee,
 * for use as a list callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee

internal class SPCartManageViewModelGetTaxesHandler(
    private val viewModel: SPCartManageViewModel
) : (List<SPMTaxFee>) -> Unit {

    override fun invoke(taxFees: List<SPMTaxFee>) {
        viewModel.handleGetTaxFee(taxFees)
    }
}
