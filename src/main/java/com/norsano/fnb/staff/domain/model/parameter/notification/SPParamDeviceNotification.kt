/*
 * Device payload: a token, signed_out as an Int defaulting to 0, and a list of setting strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.notification

import com.google.gson.annotations.SerializedName

data class SPParamDeviceNotification(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("signed_out")
    val signOut: Int? = 0,
    @SerializedName("settings")
    val setting: List<String>? = null
)
