/*
 * Mirrors the order request for a fee estimate, but orderTime is an Int and serviceId defaults to
 * empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.shipment

import com.google.gson.annotations.SerializedName

/**
 * path defaults to null, so Gson leaves the key out unless stops are set.
 */
data class SPEstimationFee(
        @SerializedName("order_time") val orderTime: Int = 0,
        val path: List<PathAhamove>? = null,
        @SerializedName("service_id") val serviceId: String = "",
        @SerializedName("requests") var requestThermalBag: List<SPThermalBag>? = null,
        @SerializedName("promo_code") val promo_code: String? = "",
        @SerializedName("type") val type: String? = ""
)
