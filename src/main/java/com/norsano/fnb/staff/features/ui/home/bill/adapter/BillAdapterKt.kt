/*
 * Top-level helpers that open the bill row popups. Each popup is built from the anchor view's
 * context with the row's listener and adapter position, and is then shown against that same view.
 */
@file:JvmName("BillAdapterKt")

package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.view.View

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.widget.PopupCancelGrab
import com.norsano.fnb.staff.features.ui.widget.PopupCancelListener
import com.norsano.fnb.staff.features.ui.widget.PopupDelivery
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener
import com.norsano.fnb.staff.features.ui.widget.PopupNormal
import com.norsano.fnb.staff.features.ui.widget.PopupNormalListener

/**
 * Unlike the other two helpers, this one also passes the cart itself to the popup.
 */
internal fun showPopupDelivery(
    view: View, popupDeliveryListener: PopupDeliveryListener?,
    adapterPosition: Int, isLast: Boolean, item: SPMCart
) {
    PopupDelivery(
        view.context,
        popupDeliveryListener,
        adapterPosition, item, isLast
    )
        .showPopupWindow(view)
}

/**
 * isCancel is passed straight to PopupCancelGrab along with the position and the last-visible
 * flag.
 */
fun showPopupCancel(
    view: View, popupDeliveryListener: PopupCancelListener?,
    adapterPosition: Int, isLast: Boolean, isCancel: Boolean
) {
    PopupCancelGrab(
        view.context,
        popupDeliveryListener,
        adapterPosition,
        isLast, isCancel
    )
        .showPopupWindow(view)
}

fun showPopupNormal(
    view: View, popupNormalListener: PopupNormalListener?,
    adapterPosition: Int, isLast: Boolean
) {
    PopupNormal(
        view.context,
        popupNormalListener, adapterPosition, isLast
    ).showPopupWindow(view)
}
