/*
 * One item line of a booking; its quantity is a BigDecimal, so fractional amounts fit.
 */
package com.norsano.fnb.staff.domain.model.booking

import java.math.BigDecimal

data class SPMBookingItem(
    val itemId: String,

    val itemName: String,

    val money: BigDecimal,

    val note: String,

    val quantity: BigDecimal
)
