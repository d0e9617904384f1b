/*
 * Passes every Failure it receives on to the view model's handleFailure and keeps no state of its
 * own.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

class MarkReadNotificationsFailureHandler(
    private val viewModel: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }

}
