/*
 * Falls back when publishing an invoice fails. The failure value itself is dropped. setPrintOrder
 * then runs with the same order, context, cart models, print infos and shipment given at
 * construction, so printing goes on without an invoice.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal class SPCartManageViewModelCreateOrderPrintFailure(
    private val viewModel: SPCartManageViewModel, private val printOrder: Boolean,
    private val order: SPMOrder,
    private val actContext: Context,
    private val printInfoChangeShipment: SPCartManageViewModel.InforItemPrint?,
    private val rawCartModel: SPCartModelView,
    private val cartModel: SPCartModelView,
    private val printInfo: SPCartManageViewModel.InforItemPrint,
    private val shipmentInfo: SPMCartItemDelivery,
) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // These eight arguments match the invoice handler's call, which adds the published invoice
        // as a ninth.
        viewModel.setPrintOrder(
            printOrder,
            order,
            actContext,
            printInfoChangeShipment,
            rawCartModel,
            cartModel,
            printInfo,
            shipmentInfo
        )
    }
}
