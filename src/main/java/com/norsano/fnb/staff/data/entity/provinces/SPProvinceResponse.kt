/*
 * Carries one province as parsed from JSON, mapping snake-case keys onto properties; each field
 * defaults to an empty string or zero.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPProvinceResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("server_id")
    val serverId: Int = 0,
    @SerializedName("country_id")
    val countryId: Int = 0
) : ModelEntity()
