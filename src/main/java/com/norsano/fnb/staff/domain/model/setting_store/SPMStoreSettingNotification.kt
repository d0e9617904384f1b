/*
 * A notification setting that Gson maps from the JSON keys "enable" and "settings", which default
 * to false and an empty list.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMStoreSettingNotification(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("settings")
    var settings: List<SettingsNotification> = listOf()
) : SPMStoreSettingModel()
