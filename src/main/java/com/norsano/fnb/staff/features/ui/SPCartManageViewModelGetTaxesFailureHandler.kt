/*
 * Function object that passes a Failure unchanged to the view model's handleFailure, the same path
 * the other failure handlers use.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal class SPCartManageViewModelGetTaxesFailureHandler(
    private val viewModel: SPCartManageViewModel
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
