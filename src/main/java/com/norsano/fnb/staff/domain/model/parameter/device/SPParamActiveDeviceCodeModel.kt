/*
 * Holds the device fields Gson writes under the "active" key of SPParamActiveDeviceCode, each
 * mapped to its snake_case JSON name.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so fields left unset are still written to the JSON.
 */
data class SPParamActiveDeviceCodeModel(
    @SerializedName("device_id")
    val deviceId: String = "",

    @SerializedName("device_code")
    val deviceCode: String = "",

    @SerializedName("device_token")
    val deviceToken: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("device")
    val device: String = "",

    @SerializedName("version")
    val version: String = "",

    @SerializedName("key")
    val key: String = ""
)
