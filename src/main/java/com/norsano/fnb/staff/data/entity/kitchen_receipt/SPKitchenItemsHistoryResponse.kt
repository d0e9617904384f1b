/*
 * Holds one page of kitchen item history as Gson reads it: the item list, which is nullable and
 * empty by default, together with its metadata.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPKitchenItemsHistoryResponse(
    @SerializedName("kitchen_items")
    val kitchenItems: List<SPKitchenItemResponse>? = listOf(),
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata()
)
