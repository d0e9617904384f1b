/*
 * Menu body for Gson, holding a name, object ids as plain strings, and an icon_default that
 * defaults to "0".
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.google.gson.annotations.SerializedName

data class SPParamMenu(
    @SerializedName("name") val name: String = "",
    @SerializedName("menu_objects") val menuObject: List<String> = emptyList(),
    @SerializedName("icon_default") val iconDefault: String = "0"
)
