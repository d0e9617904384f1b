/*
 * Holds one key/value pair read from JSON, and either string stays null when its key is missing.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SettingPartner(
    @SerializedName("setting_value")
    val settingValue: String? = null,
    @SerializedName("setting_key")
    val settingKey: String? = null
)
