/*
 * Passes a failed order-detail request's Failure, intact, to the view model's handleFailure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class DetailOrderFailureHandler(val viewModel: MenuAndOderListViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
