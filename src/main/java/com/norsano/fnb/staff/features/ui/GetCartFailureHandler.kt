/*
 * Passes each Failure from the GET_CART call unchanged to the view model's handleFailure.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

//GET_CART
internal class GetCartFailureHandler(
    private val viewModel: SPCartManageViewModel
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
