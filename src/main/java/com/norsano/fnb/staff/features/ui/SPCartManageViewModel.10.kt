package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.domain.interactor.usecase.booking.SPBookingAddReferenceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SPCartManageViewModel @Inject constructor(private val bookingAddReference: SPBookingAddReferenceUseCase) {

    private var mReceiptNumber: String? = null

    /**
     * This is lateinit, so it must be set before insertEInvoice runs, or it throws.
     */
    private lateinit var insertEInvoiceUseCase: SPInsertEInvoiceUseCase
    fun insertEInvoice(order: SPMOrder, eInvoice: SPMEInvoice, handle: (SPMInvoicePublished?) -> Unit) {
        // This links the invoice to the order's clientId before insert, and it changes the
        // caller's eInvoice object.
        eInvoice.orderId = order.clientId
        insertEInvoiceUseCase.invoke(Pair(order, eInvoice)) { result -> handle(result) }
    }

    internal fun addReference(tableId: String, receiptNumber: String) {
        // The result of the call is ignored.
        bookingAddReference.invoke(Pair(tableId, receiptNumber)) { }
    }

    private lateinit var mSPPrintProvider: SPPrintProvider

    fun setPrintOrder(printOrder: Boolean, order: SPMOrder, actContext: Context, printInfoChangeShipment: InforItemPrint?, rawCartModel: SPCartModelView, cartModel: SPCartModelView, printInfo: InforItemPrint, shipmentInfo: SPMCartItemDelivery, eInvoice: SPMInvoicePublished? = null) {
        // printBill stays null when printOrder is false. In that case the cash drawer is opened
        // without printing.
        var printBill: List<SPPrintItem>? = null
        if (printOrder) {
            printBill = mSPPrintProvider.printOrder(context = actContext, order = order, eInvoice = eInvoice)
        } else {
            mSPPrintProvider.openCashWithOutPrint(order = order)
        }
        // Kitchen change-table tickets print only when printInfoChangeShipment is non-null and at
        // least one of its two lists has items. A null value makes both checks true, so the !!
        // below cannot be reached with null.
        if (!(printInfoChangeShipment?.listItemChange.isNullOrEmpty() && printInfoChangeShipment?.listItemLabel.isNullOrEmpty())) {
            mSPPrintProvider.printKitchen(dineType = cartModel.dineType, customerName = cartModel.name, printerChange = printInfoChangeShipment!!.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, printItemLabels = printInfoChangeShipment.listItemLabel, statusPrint = SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE, vibrateCardNumber = cartModel.vibrateCardNumber, customerCount = cartModel.customerCount,note = cartModel.note, partnerOrderId = cartModel.spShipmentInfo?.partnerOrderId ?: "", shippingMethod = cartModel.spShipmentInfo?.shippingMethodName ?: "", oldOrderCode = shipmentInfo.orderCodeShipmentMethodOld, oldPartnerName = shipmentInfo.shipmentMethodNameOld, tablePrinter = cartModel.tables)
        }
        // When there are no changed items, only the bill is handled. printBill may be null here if
        // printOrder was false.
        if (printInfo.listItemChange.isEmpty() && printInfo.listItemLabel.isEmpty()) {// Trường hợp đơn hàng không có món thay đổi
            mSPPrintProvider.printOderWithOutKitchen(printBill)
        } else {
            // An empty status marks a draft order. Its ticket is sent as STATUS_NEW, and dineType
            // falls back to "dine_in" when the cart has none.
            if (rawCartModel.status == "") {//Trường hợp đơn hàng lưu dưới dạng nháp
                var dineType = "dine_in";
                if (cartModel.dineType.isNotEmpty()) {
                    dineType = cartModel.dineType;
                }
                mSPPrintProvider.printKitchen(dineType = dineType, internalCode = mReceiptNumber, printerChange = printInfo.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, printItemLabels = printInfo.listItemLabel, statusPrint = SPPrintProvider.PrintStatus.STATUS_NEW, vibrateCardNumber = cartModel.vibrateCardNumber, printBill = printBill, customerCount = cartModel.customerCount, note = cartModel.note, partnerOrderId = cartModel.spShipmentInfo?.partnerOrderId?:"",shippingMethod = cartModel.spShipmentInfo?.shippingMethodName?:"", tablePrinter = cartModel.tables )
            } else {//Trường hợp đơn hàng thay đổi món
                mSPPrintProvider.printKitchen(dineType = cartModel.dineType, customerName = cartModel.name, printerChange = printInfo.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, printItemLabels = printInfo.listItemLabel, statusPrint = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM, vibrateCardNumber = cartModel.vibrateCardNumber, printBill = printBill, customerCount = cartModel.customerCount, note = cartModel.note, partnerOrderId = cartModel.spShipmentInfo?.partnerOrderId?:"",shippingMethod = cartModel.spShipmentInfo?.shippingMethodName?:"", tablePrinter = cartModel.tables )

            }
        }
    }


}
