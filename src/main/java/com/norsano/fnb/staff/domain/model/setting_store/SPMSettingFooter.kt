/*
 * Footer entry mapped by Gson from id, name and check_display; only checkDisplay has a default.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMSettingFooter(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("check_display")
    var checkDisplay: Boolean = false
)
