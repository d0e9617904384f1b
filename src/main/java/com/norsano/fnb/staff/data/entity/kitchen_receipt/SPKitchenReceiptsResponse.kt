/*
 * Gson shape of a kitchen receipt list reply, paired with its SPMetadata.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

/**
 * If a key is absent, the list stays empty and the metadata is a fresh SPMetadata; an explicit
 * JSON null still leaves the list null.
 */
data class SPKitchenReceiptsResponse (
    @SerializedName("kitchen_receipt_response_list")
    val kitchenReceipt: List<SPKitchenReceiptResponse>? = emptyList(),
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata()
)
