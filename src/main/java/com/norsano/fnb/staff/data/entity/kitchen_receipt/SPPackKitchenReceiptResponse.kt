/*
 * Holds one SPKitchenReceiptResponse, and with no SerializedName Gson uses kitchenReceipt as its
 * key.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

data class SPPackKitchenReceiptResponse(
    val kitchenReceipt: SPKitchenReceiptResponse
)
