/*
 * Holds the payment method name and receipt number recorded for one order.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model

data class SPMOrderPaymentBase(
    val paymentMethodName: String = "",
    val orderId: String = "",
    val receiptNumber: String = ""
) : Model()
