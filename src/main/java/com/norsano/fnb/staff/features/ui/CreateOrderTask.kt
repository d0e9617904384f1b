/*
 * Starts order creation as a deferred, argument-less action. Invoking it passes the order to
 * mSPCartOrderCreateUseCase with a CreateOrderResultHandler that carries every other field. The
 * chain then continues through that handler to the success or failure handler, and, when
 * exporting, through CreateOrderInvoiceHandler to the print handlers. Nothing runs until invoke is
 * called, and each call submits the order again with a new handler.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import kotlin.jvm.internal.Ref

class CreateOrderTask(val viewModel: SPCartManageViewModel,
                      val order: SPMOrder,
                      val eInvoice: SPMEInvoice?,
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
    : () -> Unit {

    /**
     * The order is both the use case input and a handler field, so later steps act on the same
     * SPMOrder object.
     */
    override fun invoke(){
        viewModel.mSPCartOrderCreateUseCase.invoke(
                order,
                CreateOrderResultHandler(viewModel,
                        eInvoice,
                        order,
                        printOrder,
                        actContext,
                        printInfoChangeShipment,
                        rawCartModel,
                        cartModel,
                        printInfo,
                        shipmentInfo,
                        handleSuccess,
                        orderId,
                        cart))
    }
}
