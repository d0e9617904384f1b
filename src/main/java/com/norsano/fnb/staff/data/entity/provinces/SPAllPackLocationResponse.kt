/*
 * Top-level Gson response that wraps the full city list, where each city carries its own
 * districts.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPAllPackLocationResponse(
        @SerializedName("cities") val cities: List<SPAllCityResponse> = emptyList()
) : ModelEntity()
