/*
 * Handles a cart-cancel outcome. It reports the outcome with no Failure, then, if the cancel
 * succeeded and the cart is not an unprinted channel order, prints cancel tickets to the kitchen
 * and starts a new cart. Ticket rows come from the view model's mRawCart, while the header details
 * come from the passed cart.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem

class CancelCartNotifyAndPrint(
    private val cancelSuccess: (Pair<Boolean, Failure?>) -> Unit,
    private val cart: SPMCart,
    private val viewModel: SPCartManageViewModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {

        // The caller is notified before the channel check, so it hears the outcome even when
        // nothing is printed; the Failure slot is always null here.
        cancelSuccess.invoke(Pair(success, null))

        // Đơn channel chưa in bao giờ thì không in phiếu hủy
        if (cart.dineType == "channel" && cart.printed == false) return

        // Because of the early return above, an unprinted channel cart gets no new cart and no
        // lobby flag, even after a successful cancel.
        if (success) {
            // Each loose item has the raw cart's mapped cancel info written onto it, which is null
            // if the cart has none, before it is wrapped as a cancel row.
            viewModel.mRawCart.items.map {
                it.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                SPPrintItem(it, status = SPPrintProvider.PrintStatus.STATUS_CANCEL)
            }.toMutableList().apply {
                // Combo sub-items are appended after the loose items, and each is printed with its
                // parent combo; the combo itself gets cancel info but no row of its own.
                viewModel.mRawCart.combos.forEach { combo ->
                    combo.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    combo.mItems.forEach { comboItem ->
                        comboItem.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                        this.add(
                            SPPrintItem(
                                comboItem,
                                combo,
                                SPPrintProvider.PrintStatus.STATUS_CANCEL
                            )
                        )
                    }
                }
            }.run {
                viewModel.mSPPrintProvider.printKitchen(
                    cart.dineType,
                    orderInfo = "",
                    nameInfo = cart.getNameInfo(),
                    items = this,
                    tableName = cart.getTableCart().tableName,
                    areaName = cart.getTableCart().areaName,
                    status = SPPrintProvider.PrintStatus.STATUS_CANCEL,
                    shippingMethodType = cart.shippingMethodType,
                    vibCardNumber = cart.vibrateCardNumber,
                    countCustomer = cart.customerCount,
                    cartNote = cart.note,
                    deliveryCode = cart.shipment?.partnerOrderId.orEmpty(),
                    deliveryPartnerName = cart.shipment?.shippingMethodName.orEmpty(),
                    tables = cart.tables,
                    itemLabel = null, oldTable = null, cartConfirm = "", orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            }
            viewModel.createNewCart()
            // Lobby data is marked as changed only on a successful cancel, after the new cart is
            // created.
            viewModel.mDataProvider.mIsChangeDataLobby = true
        }
    }

}
