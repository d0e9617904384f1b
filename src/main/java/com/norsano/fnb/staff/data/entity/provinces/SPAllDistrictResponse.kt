/*
 * Gson shape of one district inside a city: the JSON "title" is read into name, and "id" and
 * "parent_id" are kept as strings.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPAllDistrictResponse(
        @SerializedName("code") val code: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("parent_id") val parentId: String = "",
        @SerializedName("title") val name: String = "",
        @SerializedName("type") val type: String = ""
) : ModelEntity()
