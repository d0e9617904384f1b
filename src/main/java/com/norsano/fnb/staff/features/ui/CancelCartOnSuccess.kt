/*
 * Forwards a cancel result (a success flag with an optional Failure) unchanged. Then, on success
 * for a cart that isWaitingCancelCart() rejects, it prints kitchen cancel tickets and opens a new
 * cart. Unlike the other cancel callbacks, it has no channel check, uses cart.name in the header,
 * sends no shipping method type and leaves the lobby flag alone.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem

class CancelCartOnSuccess(
    private val cancelSuccess: (Pair<Boolean, Failure?>) -> Unit,
    private val cart: SPMCart,
    private val viewModel: SPCartManageViewModel
) : (Pair<Boolean, Failure?>) -> Unit {
    /**
     * Chuyển kết quả hủy đi tiếp; nếu hủy thành công và đơn không ở trạng thái chờ hủy thì in phiếu hủy và tạo cart mới
     */
    override fun invoke(success: Pair<Boolean, Failure?>) {

        // The pair is forwarded whole and first, so the caller sees any Failure even though
        // nothing else runs for it.
        cancelSuccess.invoke(success)

        // Example: (false, failure) only notifies, and so does (true, null) when
        // isWaitingCancelCart() returns true.
        if (success.first && !cart.isWaitingCancelCart()) {
            // Writing cancel info onto each raw-cart item is a side effect that persists on
            // mRawCart after printing.
            viewModel.mRawCart.items.map {
                it.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                SPPrintItem(it, status = SPPrintProvider.PrintStatus.STATUS_CANCEL)
            }.toMutableList().apply {
                // Combo sub-items follow the loose items, each paired with its combo; combos
                // themselves are not printed as rows.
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
                // nameInfo uses cart.name instead of getNameInfo(), and shippingMethodType is
                // null, so these tickets can differ from the other cancel prints.
                viewModel.mSPPrintProvider.printKitchen(
                    cart.dineType,
                    orderInfo = "",
                    nameInfo = cart.name,
                    items = this,
                    tableName = cart.getTableCart().tableName,
                    areaName = cart.getTableCart().areaName,
                    status = SPPrintProvider.PrintStatus.STATUS_CANCEL,
                    vibCardNumber = cart.vibrateCardNumber,
                    countCustomer = cart.customerCount,
                    cartNote = cart.note,
                    deliveryCode = cart.shipment?.partnerOrderId.orEmpty(),
                    deliveryPartnerName = cart.shipment?.shippingMethodName.orEmpty(),
                    tables = cart.tables,
                    itemLabel = null, oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            }
            // The new cart is created only in the success branch, after the print list has been
            // built from mRawCart.
            viewModel.createNewCart()
        }
    }
}
