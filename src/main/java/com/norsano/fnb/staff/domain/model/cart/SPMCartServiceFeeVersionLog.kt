/*
 * Holds a service fee's type and value, defaulting to empty and zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMCartServiceFeeVersionLog(
    val type: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
) {
}
