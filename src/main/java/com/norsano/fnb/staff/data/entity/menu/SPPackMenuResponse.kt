/*
 * Wraps a single SPMenuResponse that Gson reads from the JSON key menu.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.SerializedName

data class SPPackMenuResponse(
    @SerializedName("menu")
    val menu: SPMenuResponse
)
