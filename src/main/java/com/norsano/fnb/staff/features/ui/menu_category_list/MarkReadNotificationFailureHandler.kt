/*
 * Forwards every Failure it receives, unchanged, to the view model's handleFailure and adds no
 * handling of its own.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

class MarkReadNotificationFailureHandler(
    private val viewModel: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }

}
