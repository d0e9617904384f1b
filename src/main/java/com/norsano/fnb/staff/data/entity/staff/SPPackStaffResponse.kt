/*
 * Gson model pairing a token string with one SPStaffResponse under the key staff.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPPackStaffResponse(
    @SerializedName("token")
    val token: String = "",

    @SerializedName("staff")
    val staff: SPStaffResponse
)
