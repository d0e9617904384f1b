/*
 * Deposit and chosen payment method of a booking; zero and empty-string defaults allow building an
 * empty instance.
 */
package com.norsano.fnb.staff.domain.model.booking

import java.math.BigDecimal

data class SPMBookingPayment(
    var depositMoney: BigDecimal = BigDecimal.ZERO,

    var paymentMethodId: String = "",

    var paymentMethodType: String = "",

    var paymentMethodName: String = ""
)
