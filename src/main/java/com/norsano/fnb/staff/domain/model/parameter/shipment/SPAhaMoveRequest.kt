/*
 * Builds the Gson body for a shipment order from an order time, stops, service id, optional
 * thermal-bag requests, promo code and type.
 */
package com.norsano.fnb.staff.domain.model.parameter.shipment

import com.google.gson.annotations.SerializedName

/**
 * Only serviceId lacks a default, so it is the one argument callers must supply.
 */
data class SPAhaMoveRequest(
        @SerializedName("order_time") val orderTime: Long = 0,
        val path: List<PathAhamove>? = listOf(),
        @SerializedName("service_id") val serviceId: String?,
        @SerializedName("requests") var requestThermalBag: List<SPThermalBag>? = null,
        @SerializedName("promo_code") val promo_code: String? = "",
        @SerializedName("type") val type: String? = ""
)
