/*
 * Reacts to a cancel outcome without reporting it to a caller. Unprinted channel carts are skipped
 * entirely. On success, cancel tickets are printed only if the printer settings enable
 * cancelled-item printing, but a new cart is started and lobby data is flagged either way. The
 * rows match the other cancel callbacks, and the cart's cancel confirmation text is passed as
 * well.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem

class CancelCartPrintOnly(
    private val cart: SPMCart,
    private val viewModel: SPCartManageViewModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {

        // This returns before the success check, so an unprinted channel cart never gets a new
        // cart or the lobby flag from this callback.
        if (cart.dineType == "channel" && cart.printed == false) return

        if (success) {
            // The isPrintCancelItem setting guards only printing; the new cart and lobby flag
            // below still run when it is off.
            if (viewModel.mSPPrintProvider.mPrintModelView.isPrintCancelItem) {
                // Cancel info is written onto each raw-cart item even though only printing needs
                // it; the value is null when the raw cart has no cancel info.
                viewModel.mRawCart.items.map {
                    it.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    SPPrintItem(it, status = SPPrintProvider.PrintStatus.STATUS_CANCEL)
                }.toMutableList().apply {
                    // Combo sub-items are added after the loose items, each with its parent combo,
                    // so the combo gets no row of its own.
                    viewModel.mRawCart.combos.forEach { combo ->
                        combo.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                        combo.mItems.forEach { comboItem ->
                            comboItem.mCancelInfo =
                                viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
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
                    // cartConfirm carries the cancel info's confirm print text, or an empty string
                    // when the cart has no cancel info.
                    viewModel.mSPPrintProvider.printKitchen(
                        cart.dineType,
                        orderInfo = "",
                        nameInfo = cart.getNameInfo(),
                        items = this,
                        tableName = cart.getTableCart().tableName,
                        areaName = cart.getTableCart().areaName,
                        status = SPPrintProvider.PrintStatus.STATUS_CANCEL,
                        shippingMethodType = cart.shippingMethodType,
                        cartConfirm = cart.cancelInfo?.getConfirmPrint().orEmpty(),
                        vibCardNumber = cart.vibrateCardNumber,
                        countCustomer = cart.customerCount,
                        cartNote = cart.note,
                        deliveryCode = cart.shipment?.partnerOrderId.orEmpty(),
                        deliveryPartnerName = cart.shipment?.shippingMethodName.orEmpty(),
                        tables = cart.tables,
                        itemLabel = null, oldTable = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                    )
                }
            }
            // This runs on every successful cancel that passed the channel check, whether or not
            // tickets were printed.
            viewModel.createNewCart()
            viewModel.mDataProvider.mIsChangeDataLobby = true
        }
    }

}
