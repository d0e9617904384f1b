/*
 * Reports a failed client-id order creation by calling handleSuccess with a null order id and
 * receipt number.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

class CreateOrderWithClientIdFailureHandler(val handleSuccess: (String?, String?)  -> Unit)
    : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        handleSuccess.invoke(null, null)
    }
}
