/*
 * Gson-mapped query block from a JSON response, with every field nullable and defaulting to null
 * so that absent keys are simply left unset.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName

/**
 * The dotted focus keys are matched as literal key names, and their Any type accepts whatever JSON
 * value arrives.
 */
data class Query(
    @SerializedName("text") val text: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("querySize") val querySize: Int? = null,
    @SerializedName("parser") val parser: String? = null,
    @SerializedName("parsed_text") val parsedText: ParsedText? = null,
    @SerializedName("formatted") val formatted: String? = null,
    @SerializedName("layer") val layer: String? = null,
    @SerializedName("focus.point.lat") val focusPointLat: Any? = null,
    @SerializedName("focus.point.lon") val focusPointLon: Any? = null
)
