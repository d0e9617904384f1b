/*
 * Labels a cart's state and passes the label to the handler together with the cart.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class GetCartNotificationSuccessHandler(private val handle: ((SPMCart, String) -> Unit)) :
    (SPMCart) -> Unit {
    override fun invoke(it: SPMCart) {
        // Order matters: an empty clientId wins over any status, so a completed cart with an empty
        // clientId gets an empty label.
        when {
            it.clientId.isEmpty() -> {
                handle.invoke(it, "")
            }
            it.status == "completed" || it.status == "booking" -> {
                handle.invoke(it, "completed")
            }
            it.status == "cancelled" || it.status == "deleted" -> {
                handle.invoke(it, "cancelled")
            }
            else -> {
                handle.invoke(it, "created")
            }
        }
    }

}
