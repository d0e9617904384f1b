/*
 * Gson model of one thermal bag request, with its id read from _id and a BigDecimal price.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SPThermalBagResponse(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("price")
    val price: BigDecimal? = BigDecimal.ZERO,
)
