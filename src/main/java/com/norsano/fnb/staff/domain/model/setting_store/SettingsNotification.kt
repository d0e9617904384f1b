/*
 * Pairs a notification key with device strings, read by Gson from "key" and "device".
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SettingsNotification(
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("device")
    var device: List<String>? = emptyList()
)
