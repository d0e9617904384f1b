package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintBill
import kotlin.jvm.internal.Ref

/**
 * Runs after the cart save. It prints only on success and reads printInfo when it runs, so values
 * set after construction are used.
 */
internal class SaveCartPrintCallback(
    private val printInfo: Ref.ObjectRef<SPCartManageViewModel.InforItemPrint>,
    private val viewModel: SPCartManageViewModel,
    private val cartSave: SPCartModelView,
    private val cartApprove: kotlin.Boolean,
    private val printBills: kotlin.collections.List<SPPrintBill>?
) : Function1<kotlin.Boolean, Unit> {
    override fun invoke(isSuccess: kotlin.Boolean): Unit {
        if (isSuccess) {
            // Nothing to send to the kitchen: print the bills only
            if (printInfo.element.listItemChange.isEmpty() && printInfo.element.listItemLabel.isEmpty()) {
                viewModel.mSPPrintProvider.printOderWithOutKitchen(printBills)
            } else {
                viewModel.mSPPrintProvider.printKitchen(
                    dineType = cartSave.dineType,
                    name = cartSave.name,
                    listItemChange = printInfo.element.listItemChange,
                    mTableName = cartSave.mTableName,
                    mAreaName = cartSave.mAreaName,
                    status = if (cartApprove) SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM else SPPrintProvider.PrintStatus.STATUS_NEW,
                    note = viewModel.mRawCart.mCancelInfo?.confirmPrint ?: "",
                    vibrateCardNumber = cartSave.vibrateCardNumber,
                    lstPrintBill = printBills,
                    customer = cartSave.customerCount,
                    cartNote = cartSave.note,
                    partnerOrderID = cartSave.spShipmentInfo?.partnerOrderId ?: "",
                    shippingMethodName = cartSave.spShipmentInfo?.shippingMethodName ?: "",
                    tables = cartSave.tables,
                    listItemLabel = printInfo.element.listItemLabel
                )
            }
        }
    }
}
