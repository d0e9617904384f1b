/*
 * Holds the device token, device and version fields under snake_case keys. Each one defaults to an
 * empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.user

import com.google.gson.annotations.SerializedName

data class SPParamActivrByOwner(
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("device")
    val device: String = "",
    @SerializedName("version")
    val version: String = "",
)
