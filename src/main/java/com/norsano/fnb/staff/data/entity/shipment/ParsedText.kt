package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName

/**
 * How the geocoder split the query text.
 */
data class ParsedText(
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("city") val city: String? = null
)
