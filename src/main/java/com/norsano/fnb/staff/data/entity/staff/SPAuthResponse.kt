/*
 * Gson model pairing a token string with an SPUserResponse, each defaulting when its key is
 * missing.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPAuthResponse(
    @SerializedName("token")
    val token: String = "",

    @SerializedName("user")
    val user: SPUserResponse = SPUserResponse()
)
