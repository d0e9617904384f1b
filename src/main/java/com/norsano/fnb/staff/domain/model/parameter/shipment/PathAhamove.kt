/*
 * Models one stop of a delivery path; the shipment order and fee-estimate models carry lists of
 * these stops.
 */
package com.norsano.fnb.staff.domain.model.parameter.shipment

import com.google.gson.annotations.SerializedName

/**
 * name and mobile have no annotation or default, so Gson writes them under their own names and
 * callers must pass both.
 */
data class PathAhamove(
        @SerializedName("address") val address: String? = null,
        @SerializedName("cod") val cod: Int? = null,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lng") val lng: Double? = null,
        @SerializedName("short_address") val shortAddress: String? = null,
        @SerializedName("region") val region: String? = null,
        @SerializedName("type") val type: String? = null,
        val name: String?,
        val mobile: String?
)
