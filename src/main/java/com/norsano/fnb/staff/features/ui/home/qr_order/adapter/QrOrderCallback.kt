/*
 * Lets the list's owner react to cart taps and to cancelling or accepting a request; every method
 * has an empty default.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder

interface QrOrderCallback {
    fun onHandleCart(cart: SPMCart) {}
    fun onCancelRequest(qrOrder: SPMQrOrder) {}
    fun onAcceptRequest(qrOrder: SPMQrOrder) {}
}
