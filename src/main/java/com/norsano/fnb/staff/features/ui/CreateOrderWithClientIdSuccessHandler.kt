/*
 * On a successful client-id order creation, reports orderId with the view model's receipt number.
 * It then links the cart's table booking, if any, to that same receipt number, and ignores the
 * Boolean result.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import kotlin.jvm.internal.Ref

class CreateOrderWithClientIdSuccessHandler(val handleSuccess: (String?, String?)  -> Unit,
                                            val orderId: String,
                                            val viewModel: SPCartManageViewModel,
                                            val cart: Ref.ObjectRef<SPMCart?>)
    : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        handleSuccess.invoke(orderId, viewModel.mReceiptNumber)

        // Throws if cart.element is null; an empty or missing booking id skips addReference.
        val tableBookingId = cart.element!!.tableBooking?.tableBookingId ?: ""

        if (tableBookingId.isNotEmpty()) {
            viewModel.addReference(tableBookingId, viewModel.mReceiptNumber)
        }
    }
}
