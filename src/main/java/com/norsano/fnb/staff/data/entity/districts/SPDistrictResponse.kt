/*
 * Holds one district parsed by Gson: its code, name, province id and server id, with empty or zero
 * defaults when keys are absent.
 */
package com.norsano.fnb.staff.data.entity.districts

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPDistrictResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("province_id")
    val provinceId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("server_id")
    val serverId: Int = 0
) : ModelEntity()
