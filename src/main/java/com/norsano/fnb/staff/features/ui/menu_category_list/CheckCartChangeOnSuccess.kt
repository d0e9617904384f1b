/*
 * Passes the carts from a cart-change check straight to the view model's handler for carts loaded
 * by id.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class CheckCartChangeOnSuccess(
	private val model: MenuAndOderListViewModel,
) : (List<SPMCart>) -> Unit {
    override fun invoke(carts: List<SPMCart>) {
        model.onSuccessGetCartById(carts)
    }
}
