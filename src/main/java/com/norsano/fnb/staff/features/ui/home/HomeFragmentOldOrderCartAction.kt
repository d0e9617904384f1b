/*
 * Opens a cart in the home fragment as an old order, first setting its not-synced flag to false.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class HomeFragmentOldOrderCartAction(
    private val cart: SPMCart,
    private val fragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        cart.isNotSynced = false
        fragment.goToCart(cart, "TYPE_OLD_ORDER")
    }
}
