/*
 * Gson request carrying a list of menu client ids under client_ids.
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.google.gson.annotations.SerializedName

data class SPParamSortMenu(
    @SerializedName("client_ids")
    val ids: List<String>
)
