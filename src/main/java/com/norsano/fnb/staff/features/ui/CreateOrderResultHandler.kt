/*
 * Dispatches the outcome of creating an order while holding everything the later print and
 * e-invoice steps need. A failure goes to CreateOrderFailureHandler, and a success goes to a new
 * CreateOrderSuccessHandler built from all the fields. The cart is a Ref.ObjectRef, so the success
 * path reads whatever cart the holder contains at that time.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import kotlin.jvm.internal.Ref

class CreateOrderResultHandler(val viewModel: SPCartManageViewModel,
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
    : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) {
        // CreateOrderFailureHandler is passed as a value with no arguments, so the failure path
        // gets none of this state. The success handler takes the same fields in its own order,
        // with eInvoice before order.
        it.either(CreateOrderFailureHandler, CreateOrderSuccessHandler(
                viewModel,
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
