/*
 * Pairs a table booking id with a deposit amount and the id, type and name of the payment method;
 * every field except the booking id can be reassigned.
 */
package com.norsano.fnb.staff.data.entity.booking

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMBookingCartPayment(
    val tableBookingId: String = "",
    var depositTableMoney: BigDecimal = BigDecimal.ZERO,
    var paymentMethodId: String = "",
    var paymentMethodType: String = "",
    var paymentMethodName: String = "",
) : Model()
