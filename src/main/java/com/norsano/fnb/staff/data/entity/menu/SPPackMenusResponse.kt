/*
 * Pairs an SPMetadata under the JSON key metadata with a list of SPMenuResponse under menus. Both
 * default to empty values when omitted from a constructor call.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPPackMenusResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),
    @SerializedName("menus")
    val menus: List<SPMenuResponse> = emptyList()
)
