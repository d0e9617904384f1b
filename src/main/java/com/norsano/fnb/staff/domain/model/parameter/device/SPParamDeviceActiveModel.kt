/*
 * Holds the device fields Gson writes under the "active" key of SPParamDeviceActive; unlike
 * SPParamActiveDeviceCodeModel, it has no type or key field.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

/**
 * Empty-string defaults let it be built with no arguments.
 */
data class SPParamDeviceActiveModel(
    @SerializedName("device_token")
    val deviceToken: String = "",

    @SerializedName("device")
    val device: String = "",

    @SerializedName("version")
    val version: String = "",

    @SerializedName("device_code")
    val deviceCode: String = "",

    @SerializedName("device_id")
    val deviceId: String = ""
)
