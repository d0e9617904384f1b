/*
 * Callbacks a delivery row popup uses to report the chosen action with the row position.
 */
package com.norsano.fnb.staff.features.ui.widget

interface PopupDeliveryListener {
    fun onCancelBill(pos: Int)
    fun onFindShipper(pos: Int)
    fun onSwitchPartner(pos: Int)
    fun onGoToKitchen(pos: Int)
    fun onCallShip(pos: Int)
    fun onDeliveryAndPay(pos: Int)
}
