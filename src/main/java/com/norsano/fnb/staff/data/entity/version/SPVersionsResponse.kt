/*
 * Gson wrapper for the JSON "versions" array, defaulting to an empty list.
 */
package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.SerializedName

data class SPVersionsResponse(
    @SerializedName("versions")
    val versions: List<SPVersionResponse> = emptyList()
)
