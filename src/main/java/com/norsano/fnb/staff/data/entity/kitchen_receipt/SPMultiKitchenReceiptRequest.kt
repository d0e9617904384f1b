/*
 * Request body that nests an SPPackKitchenReceiptRequest under the kitchen_receipt key.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Has no default, so every caller must supply the packed request.
 */
data class SPMultiKitchenReceiptRequest(
    @SerializedName("kitchen_receipt")
    val kitchenReceipt: SPPackKitchenReceiptRequest
) : ModelEntity()
