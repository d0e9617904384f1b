/*
 * Gson login body that sends a phone number instead of a username; all five fields default to
 * empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamLoginXAuth(
    @SerializedName("password")
    val password: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("key")
    val key : String = ""
)
