/*
 * Pairs a tax type string with its value for version log entries.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMCartTaxVersionLog(
    val type: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
)
