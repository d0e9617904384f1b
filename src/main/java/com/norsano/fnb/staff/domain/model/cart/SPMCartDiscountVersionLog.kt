/*
 * Pairs what a discount applies to with its value, defaulting to an empty string and zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMCartDiscountVersionLog(
        val apply_for: String = "",
        val discount_value: BigDecimal = BigDecimal.ZERO,
)
