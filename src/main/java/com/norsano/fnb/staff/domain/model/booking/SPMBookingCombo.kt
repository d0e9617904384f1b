/*
 * One combo line of a booking; every field is required and read-only.
 */
package com.norsano.fnb.staff.domain.model.booking

import java.math.BigDecimal

data class SPMBookingCombo(
    val comboId: String,

    val money: BigDecimal,

    val name: String,

    val note: String,

    val quantity: Int
)
