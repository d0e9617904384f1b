/*
 * Holds an order's nullable deposit and booking id for conversion into a cart booking.
 */
package com.norsano.fnb.staff.data.entity.booking

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMOrderTableBooking(
    val depositMoney: BigDecimal? = BigDecimal.ZERO,
    val tableBookingId: String? = "",
) : Model() {
    /**
     * Copies only the deposit and id, so the cart starts with no payments and reception time 0.
     */
    fun mapToCart(): SPMCartTableBooking {
        return SPMCartTableBooking(
            depositMoney = depositMoney, tableBookingId = tableBookingId
        )
    }
}
