/*
 * Bundles Long timing fields, BigDecimal price fields and string labels; only type is read-only,
 * while the rest can be reassigned in place, and timeBlock defaults to 1 rather than zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMCartItemDetailUsedTime(
    val type: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var price: BigDecimal = BigDecimal.ZERO,
    var unitPrice: BigDecimal = BigDecimal.ZERO,
    var timeBlock: Long = 1,
    var timeUnit: String = "",
    var content: String = "",
    var useTime: Long = 0,
)
