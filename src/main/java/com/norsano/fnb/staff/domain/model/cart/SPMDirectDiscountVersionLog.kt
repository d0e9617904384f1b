/*
 * Holds a direct discount's type, amount and reason, defaulting to empty text and zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMDirectDiscountVersionLog(
    val type: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val discount_reason: String = ""
)
