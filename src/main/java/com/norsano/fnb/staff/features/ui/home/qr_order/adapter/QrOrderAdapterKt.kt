/*
 * Holds a helper that builds a PopupDelivery for one cart row and shows it anchored to the given
 * view.
 */
@file:JvmName("QrOrderAdapterKt")

package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import android.view.View
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.widget.PopupDelivery
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener

private fun showPopupDelivery(
    view: View, popupDeliveryListener: PopupDeliveryListener?, adapterPosition: Int,
    isLast: Boolean, item: SPMCart,
) {
    val popupDelivery =
        PopupDelivery(view.context, popupDeliveryListener, adapterPosition, item, isLast)
    popupDelivery.showPopupWindow(view)
}
