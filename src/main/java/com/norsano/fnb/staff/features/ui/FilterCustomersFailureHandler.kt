/*
 * Forwards a customer-filter failure unchanged to the view model's handleFailure.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

class FilterCustomersFailureHandler(val viewModel: SPCartManageViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
