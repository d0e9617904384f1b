/*
 * Gson shape of a paged item list response, with metadata and items that default to empty values
 * when fields are absent.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPItemsResponse(
    @SerializedName("metadata")
    val metadata: SPMetadata = SPMetadata(),
    @SerializedName("items")
    val items : List<SPItemResponse> = listOf()
)
