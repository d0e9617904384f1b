/*
 * Wraps one kitchen receipt response so that Gson writes it under the single key kitchen_receipt.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPKitchenReceiptRequest(
    @SerializedName("kitchen_receipt")
    val kitchenReceipt: SPKitchenReceiptResponse
) : ModelEntity()
