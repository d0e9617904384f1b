/*
 * Turns the result of saving an e-invoice into a print step. A call receives an Either of Failure
 * or published invoice and hands it to one of two print handlers. Both handlers get the same
 * order, context, cart models and print data that this object was built with.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView

class CreateOrderInvoiceHandler(val viewModel: SPCartManageViewModel,
                                val printOrder: Boolean,
                                val order: SPMOrder,
                                val actContext: Context,
                                val printInfoChangeShipment: SPCartManageViewModel.InforItemPrint?,
                                val rawCartModel: SPCartModelView,
                                val cartModel: SPCartModelView,
                                val printInfo: SPCartManageViewModel.InforItemPrint?,
                                val shipmentInfo: SPMCartItemDelivery?)
    : (Either<Failure, SPMInvoicePublished>) -> Unit {
    /**
     * Both handlers are built before either runs, so printInfo and shipmentInfo must be non-null
     * whichever side arrives; a null in either throws NullPointerException from the !! even on a
     * failure result.
     */
    override fun invoke(it: Either<Failure, SPMInvoicePublished>) {
        // By their types, the failure handler takes the Failure and the invoice handler takes the
        // SPMInvoicePublished.
        it.either(
                SPCartManageViewModelCreateOrderPrintFailure(
                viewModel,
                printOrder,
                order,
                actContext,
                printInfoChangeShipment,
                rawCartModel,
                cartModel,
                printInfo!!,
                shipmentInfo!!
            ),
                SPCartManageViewModelCreateOrderPrintInvoice(
                        viewModel,
                        printOrder,
                        order,
                        actContext,
                        printInfoChangeShipment,
                        rawCartModel,
                        cartModel,
                        printInfo!!,
                        shipmentInfo!!
                ))
    }
}
