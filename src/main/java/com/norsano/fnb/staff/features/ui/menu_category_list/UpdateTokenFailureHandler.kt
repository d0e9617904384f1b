/*
 * Hands every Failure it receives to the view model's handleFailure without further processing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

class UpdateTokenFailureHandler(
    private val viewModel: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }

}
