/*
 * Forwards the customer-info Failure unchanged to the view model's handleFailure; no state is
 * touched here.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

//GET_CUSTOMER_INFO
internal class GetCustomerInfoFailureHandler(
    private val viewModel: SPCartManageViewModel
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
