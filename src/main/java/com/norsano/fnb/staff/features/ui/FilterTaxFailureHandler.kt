/*
 * Forwards any Failure it receives unchanged to the view model's handleFailure; nothing else
 * happens here.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

//FILTER_TAX
internal class FilterTaxFailureHandler(
    private val viewModel: SPCartManageViewModel
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
