/*
 * A Gson-serialized shipment fee pairing an optional id with a nullable price that defaults to
 * zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPMCartShipmentServiceFee(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("price")
    val price: BigDecimal? = BigDecimal.ZERO,
)
