/*
 * Handles the boolean result of cancelling a cart. It always reports the result first. Then, for
 * any cart other than an unprinted channel cart, a true result builds a cancel ticket from the
 * view model's raw cart and sends it to the kitchen printer. After that it starts a new cart and
 * marks the lobby data as changed.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem

internal class SPCartManageViewModelCancelCartResultHandler(
    private val cancelSuccess: (Pair<Boolean, Failure?>) -> Unit,
    private val cart: SPMCart,
    private val viewModel:SPCartManageViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        cancelSuccess(Pair(it , null))
        // This check reads the cart passed in, not mRawCart, so an unprinted channel cart gets no
        // kitchen ticket and no new cart.
        if(cart.dineType == "channel" && cart.printed == false) return
        if (it) {
            // Loose items are added first, then each combo's items tagged with their combo, which
            // sets the order on the ticket. Every item gets the raw cart's cancel info, or null if
            // it has none.
            val listItem = mutableListOf<SPPrintItem>().apply {
                viewModel.mRawCart.items.forEach { item ->
                    item.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    add(SPPrintItem(item, status = SPPrintProvider.PrintStatus.STATUS_CANCEL))
                }

                viewModel.mRawCart.combos.forEach { cb ->
                    cb.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    cb.mItems.forEach { item ->
                        item.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                        add(SPPrintItem(item, cb, SPPrintProvider.PrintStatus.STATUS_CANCEL))
                    }
                }
            }
            // Items come from the raw cart, while name, table, area, shipping and card details
            // come from the passed cart. A missing shipment prints empty delivery code and partner
            // fields.
            viewModel.mSPPrintProvider.printKitchen(
                dineType = cart.dineType,
                orderInfo = "",
                nameInfo = cart.getNameInfo(),
                items = listItem,
                tableName = cart.getTableCart().tableName,
                areaName = cart.getTableCart().areaName,
                status = SPPrintProvider.PrintStatus.STATUS_CANCEL,
                shippingMethodType = cart.shippingMethodType,
                vibCardNumber = cart.vibrateCardNumber,
                deliveryCode = cart.shipment?.partnerOrderId ?: "",
                deliveryPartnerName = cart.shipment?.shippingMethodName ?: "",
                tables = cart.tables,
                itemLabel = null, oldTable = null, cartConfirm = "", orderPrint = null, countCustomer = 0, cartNote = "", oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
            )
            // This runs only after printKitchen returns, so mRawCart is still the cancelled cart
            // while the ticket is built.
            viewModel.createNewCart()
            viewModel.mDataProvider.mIsChangeDataLobby = true
        }
    }
}
