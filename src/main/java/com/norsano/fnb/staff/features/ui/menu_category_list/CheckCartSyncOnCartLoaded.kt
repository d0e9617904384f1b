/*
 * Handles the result of the cart-sync check. A true result is passed on unchanged. A false result
 * first asks the view model to check the cart for changes by its client id, then reports false.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log

import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal class CheckCartSyncOnCartLoaded(
	private val function: (Boolean) -> Unit,
	private val model: MenuAndOderListViewModel,
	private val cart: SPCartModelView,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            Log.d("TAG", "checkCartSync: vao day k11111111")
            function(true)
        } else {
            Log.d("TAG", "checkCartSync: vao day k")
            model.checkCartChange(cart.clientId)
            function(false)

        }
    }
}
