/*
 * Carries optional device details for an update, with every field nullable and defaulting to null.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out, so only the values that were set are
 * written.
 */
data class SPParamDetailUpdateDevice(
    @SerializedName("device_version")
    val deviceVersion: String? = null,

    @SerializedName("last_access_time")
    val lastAccessTime: Long? = null,

    @SerializedName("terminal_type")
    val terminalType: String? = null,
)
