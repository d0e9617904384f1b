/*
 * Serializes a list of SPKitchenReceiptResponse entries as the kitchen_receipt_request array of a
 * request body.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The list has no default and is non-null, so callers pass one, possibly empty.
 */
data class SPPackKitchenReceiptRequest(
    @SerializedName("kitchen_receipt_request")
    val kitchenReceipt: List<SPKitchenReceiptResponse>
) : ModelEntity()
