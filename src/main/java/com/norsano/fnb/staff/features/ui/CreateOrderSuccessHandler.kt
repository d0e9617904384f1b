/*
 * Continues after an order is created. It either publishes the order's e-invoice and prints from
 * that result, or prints directly and saves any e-invoice. It then reports success and links a
 * table booking to the receipt number. The cart is read through the Ref.ObjectRef when invoke
 * runs.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import kotlin.jvm.internal.Ref

class CreateOrderSuccessHandler(val viewModel: SPCartManageViewModel,
                                val eInvoice: SPMEInvoice?,
                                val order: SPMOrder,
                                val printOrder: Boolean,
                                val actContext: Context,
                                val printInfoChangeShipment: SPCartManageViewModel.InforItemPrint?,
                                val rawCartModel: SPCartModelView,
                                val cartModel: SPCartModelView,
                                val printInfo: SPCartManageViewModel.InforItemPrint?,
                                val shipmentInfo: SPMCartItemDelivery?,
                                val handleSuccess: (Boolean, String)  -> Unit,
                                val orderId: String,
                                val cart: Ref.ObjectRef<SPMCart?>)
    : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

        // export invoice
        if (viewModel.mSPPrintProvider.isPrintEInvoiceOrder() &&
                eInvoice != null && eInvoice.isExportNow()) {

            // Tying the invoice to the order's clientId and clearing its delete mark before
            // insertion makes the stored record point at this order.
            eInvoice.orderId = order.clientId
            eInvoice.isDelete = false
            // Printing on this branch waits for the use case's result in
            // CreateOrderInvoiceHandler.
            viewModel.insertEInvoiceUseCase.invoke(
                    Pair(order, eInvoice),
                    CreateOrderInvoiceHandler(
                            viewModel,
                            printOrder,
                            order,
                            actContext,
                            printInfoChangeShipment,
                            rawCartModel,
                            cartModel,
                            printInfo,
                            shipmentInfo
                    ))
        } else {
            // printInfo and shipmentInfo are unwrapped with !!, so a null throws
            // NullPointerException before anything is printed or saved.
            viewModel.setPrintOrder(
                    printOrder,
                    order,
                    actContext,
                    printInfoChangeShipment,
                    rawCartModel,
                    cartModel,
                    printInfo!!,
                    shipmentInfo!!
            )

            eInvoice?.let {
                it.orderId = order.clientId
                it.isDelete = false
                viewModel.saveOrDeleteEInvoice(it)
            }
        }
        // The create-order Boolean is not checked here; it is only forwarded together with
        // orderId.
        handleSuccess.invoke(it, orderId)

        // cart.element must be non-null. A missing booking or id yields "", which skips
        // addReference.
        val tableBookingId = cart.element!!.tableBooking?.tableBookingId ?: ""

        if (tableBookingId.isNotEmpty()) {
            viewModel.addReference(tableBookingId, viewModel.mReceiptNumber)
        }
    }
}
