/*
 * Groups a booking's nullable deposit and id with its payment entries and a reception time; only
 * the deposit and the payment list can be reassigned.
 */
package com.norsano.fnb.staff.data.entity.booking

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMCartTableBooking(
    var depositMoney: BigDecimal? = BigDecimal.ZERO,
    val tableBookingId: String? = "",
    var bookingCartPayments: List<SPMBookingCartPayment> = emptyList(),
    val receptionTime: Long = 0
) : Model()
