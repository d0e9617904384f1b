/*
 * Sends a failed cart-change check to the view model's shared failure handling and changes no
 * other state.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class CheckCartChangeOnFailure(
	private val model: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.handleFailure(failure)
    }
}
