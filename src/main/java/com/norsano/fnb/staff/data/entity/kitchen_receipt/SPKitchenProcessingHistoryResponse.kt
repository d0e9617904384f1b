/*
 * Carries one row of kitchen processing history, read by Gson from snake_case JSON keys. Every
 * field is nullable with an empty or zero default, so an explicit JSON null still arrives as null.
 * Unlike the kitchen item, stockUnit here is a plain string rather than a nested object.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPKitchenProcessingHistoryResponse(
    @SerializedName("cancel_processing_item_quantity")
    val cancelProcessingItemQuantity: Double? = 0.0,
    @SerializedName("item_id")
    val itemId: String? = "",
    @SerializedName("item_name")
    val itemName: String? = "",
    @SerializedName("item_type")
    val itemType: String? = "",
    @SerializedName("quantity")
    val quantity: Double? = 0.0,
    @SerializedName("ready_to_serve_item_quantity")
    val readyToServeItemQuantity: Double? = 0.0,
    @SerializedName("stock_unit")
    val stockUnit: String? = "",
    @SerializedName("stock_unit_id")
    val stockUnitId: String? = "",
    @SerializedName("weight")
    val weight: Double? = 0.0
) : ModelEntity()
