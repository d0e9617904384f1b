/*
 * When the cart-sync check fails, hides the loading indicator and reports true, the same value a
 * true sync result passes on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class CheckCartSyncOnFailure(
	private val model: MenuAndOderListViewModel,
	private val function: (Boolean) -> Unit,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.showLoading(false)
        function(true)
    }
}
