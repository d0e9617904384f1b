/*
 * Gson shape of a reply that lists kitchen processing history entries together with SPMetadata.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

/**
 * Reads the same kitchen_receipt_response_list key as SPKitchenReceiptsResponse, but maps each
 * element to SPKitchenProcessingHistoryResponse.
 */
data class SPKitchensProcessingHistoryResponse (
    @SerializedName("kitchen_receipt_response_list")
    val kitchenReceipt: List<SPKitchenProcessingHistoryResponse>? = emptyList(),
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata()
)
