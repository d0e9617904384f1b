/*
 * Pairs a client id with a payment, both mutable and defaulted.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

data class SPParamMarkAsPaid(
    var clientId: String = "",
    var spParamOrderPayment: SPParamOrderPayment = SPParamOrderPayment()
)
