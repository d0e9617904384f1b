/*
 * Holds a staff passcode login request for Gson, which writes each field under its annotated
 * snake_case key; every field defaults to empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName

data class SPParamStaffLoginByCodeModel(
    @SerializedName("passcode")
    val passcode: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("device_code")
    val deviceCode: String = ""
)
