/*
 * Forwards a failed item-list load to the view model's failure handling, with no other state
 * change.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class GetAllItemFailureHandler(
    private val viewModel: MenuAndOderListViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }

}
