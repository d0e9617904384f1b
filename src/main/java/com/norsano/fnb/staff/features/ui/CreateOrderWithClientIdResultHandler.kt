/*
 * Dispatches the result of a client-id order creation. A Failure goes to a handler that reports
 * two nulls; a success goes to one that reports the order id and receipt number and links any
 * table booking.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import kotlin.jvm.internal.Ref

class CreateOrderWithClientIdResultHandler(val handleSuccess: (String?, String?)  -> Unit,
                                           val orderId: String, val viewModel: SPCartManageViewModel,
                                           val cart: Ref.ObjectRef<SPMCart?>)
    : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) {
        it.either(CreateOrderWithClientIdFailureHandler(handleSuccess),
                CreateOrderWithClientIdSuccessHandler(handleSuccess, orderId, viewModel, cart))
    }
}
