/*
 * Bundles the device identity, code, access token, state and key for an auth request. Gson maps
 * each field to its snake_case key. Any field the caller leaves unset defaults to an empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.user

import com.google.gson.annotations.SerializedName

data class SPParamAuth(
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("key")
    val key: String = ""
)
