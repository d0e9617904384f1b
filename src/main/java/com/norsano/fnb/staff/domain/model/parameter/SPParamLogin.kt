/*
 * Gson login request body whose fields all default to empty strings; the Kotlin property login is
 * sent under the JSON key "username".
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamLogin(
    @SerializedName("password")
    val password: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("username")
    val login: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("key")
    val key : String = ""
)
