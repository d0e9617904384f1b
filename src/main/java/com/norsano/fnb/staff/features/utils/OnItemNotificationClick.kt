/*
 * Click callbacks for notification items, one for each kind: kitchen, order, QR-order message and
 * cart. Each receives the view, position, clientId and objectId. The QR-order callback also gets
 * an action, and both it and the cart callback get a subtitle.
 */
package com.norsano.fnb.staff.features.utils

import android.view.View

interface OnItemNotificationClick {
    fun onItemKitchenClickListener(view: View, position: Int, clientId: String, objectId: String)
    fun onItemOrderClickListener(view: View, position: Int, clientId: String, objectId: String)
    fun onQrOrderMessageClickListener(
        view: View,
        position: Int,
        clientId: String,
        objectId: String,
        action: String,
        subTitle: String
    )

    fun onItemCartClickListener(
        view: View,
        position: Int,
        clientId: String,
        objectId: String,
        subTitle: String
    )
}
