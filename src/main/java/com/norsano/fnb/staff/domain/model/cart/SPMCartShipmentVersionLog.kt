/*
 * Records a shipping method name with its delivery fee, defaulting to empty and zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import java.math.BigDecimal

data class SPMCartShipmentVersionLog(
    val shipping_method_name: String = "",
    val delivery_fee: BigDecimal = BigDecimal.ZERO,
) {
}
