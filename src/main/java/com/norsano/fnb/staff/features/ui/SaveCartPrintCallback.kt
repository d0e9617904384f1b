/*
 * Decides what to print after a cart save. On success it prints the bills alone when there are no
 * changed items and no item labels; otherwise it sends a kitchen ticket built from the saved cart
 * that also carries the bills. On failure it prints nothing. The item lists come through a shared
 * Ref that is read when the callback runs, not when it is built.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintBill
import kotlin.jvm.internal.Ref

/**
 * printInfo is a Ref, so its element holds whatever lists the caller stored before the save
 * finished. printBills may be null and is passed on as it is.
 */
internal class SaveCartPrintCallback(
    private val printInfo: Ref.ObjectRef<SPCartManageViewModel.InforItemPrint>,
    private val viewModel: SPCartManageViewModel,
    private val cartSave: SPCartModelView,
    private val cartApprove: kotlin.Boolean,
    private val printBills: kotlin.collections.List<SPPrintBill>?
) : Function1<kotlin.Boolean, Unit> {
    override fun invoke(isSuccess: kotlin.Boolean): Unit {
        // A failed save skips both print paths.
        if (isSuccess) {
            // Nothing to send to the kitchen: print the bills only
            if (printInfo.element.listItemChange.isEmpty() && printInfo.element.listItemLabel.isEmpty()) {
                viewModel.mSPPrintProvider.printOderWithOutKitchen(printBills)
            } else {
                // An approved cart prints as STATUS_CHANGE_ITEM and a new one as STATUS_NEW.
                // Missing cancel info or shipment fields fall back to empty strings, and every
                // old-table or old-delivery field is sent empty or null. For example, cartApprove
                // true with one changed item gives a change ticket listing only that item.
                viewModel.mSPPrintProvider.printKitchen(
                    dineType = cartSave.dineType,
                    nameInfo = cartSave.name,
                    items = printInfo.element.listItemChange,
                    tableName = cartSave.mTableName,
                    areaName = cartSave.mAreaName,
                    status = if (cartApprove) SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM else SPPrintProvider.PrintStatus.STATUS_NEW,
                    cartConfirm = viewModel.mRawCart.mCancelInfo?.getConfirmPrint() ?: "",
                    vibCardNumber = cartSave.vibrateCardNumber,
                    orderPrint = printBills,
                    countCustomer = cartSave.customerCount,
                    cartNote = cartSave.note,
                    deliveryCode = cartSave.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = cartSave.spShipmentInfo?.shippingMethodName ?: "",
                    tables = cartSave.tables,
                    itemLabel = printInfo.element.listItemLabel,
                    orderInfo = "", oldTable = null, shippingMethodType = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            }
        }
    }
}
