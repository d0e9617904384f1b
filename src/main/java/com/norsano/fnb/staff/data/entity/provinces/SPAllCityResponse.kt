/*
 * Gson shape of one city: the JSON "id" is read into cityId and "title" into name, its districts
 * are nested under "districts", and parent_id is kept as given.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPAllCityResponse(
        @SerializedName("code") val code: String = "",
        @SerializedName("districts") val districts: List<SPAllDistrictResponse> = emptyList(),
        @SerializedName("id") val cityId: String = "",
        @SerializedName("parent_id") val parentId: String = "",
        @SerializedName("title") val name: String = "",
        @SerializedName("type") val type: String = ""
) : ModelEntity()
