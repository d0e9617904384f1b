/*
 * Handles a published invoice by calling setPrintOrder. It passes the order, context, both cart
 * models, both print infos and the shipment given at construction, with the invoice as the last
 * argument.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal class SPCartManageViewModelCreateOrderPrintInvoice(
    private val viewModel: SPCartManageViewModel, private val printOrder: Boolean,
    private val order: SPMOrder,
    private val actContext: Context,
    private val printInfoChangeShipment: SPCartManageViewModel.InforItemPrint?,
    private val rawCartModel: SPCartModelView,
    private val cartModel: SPCartModelView,
    private val printInfo: SPCartManageViewModel.InforItemPrint,
    private val shipmentInfo: SPMCartItemDelivery,
) :
    (SPMInvoicePublished) -> Unit {
    override fun invoke(it: SPMInvoicePublished) {
        // The arguments are the constructor's values and are not read again from the view model.
        viewModel.setPrintOrder(
            printOrder,
            order,
            actContext,
            printInfoChangeShipment,
            rawCartModel,
            cartModel,
            printInfo,
            shipmentInfo,
            it
        )
    }
}
