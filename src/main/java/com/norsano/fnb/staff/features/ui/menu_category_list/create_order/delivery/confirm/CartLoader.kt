/*
 * Function object that loads the cart for its stored id through the fragment's view model.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

internal class CartLoader(private val fragment: ConfirmDeliveryFragment, private val id: String) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.getCart(id)
    }

}
