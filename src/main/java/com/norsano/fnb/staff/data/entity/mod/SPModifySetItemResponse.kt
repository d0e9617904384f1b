/*
 * JSON shape of one modifier set: its stock type, quantity limits, ordering and the nested options
 * it offers.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The quantity limits default to zero and the option list defaults to empty when their keys are
 * absent from the JSON.
 */
data class SPModifySetItemResponse(
	@SerializedName("stock_type") val stockType: String = "",
	@SerializedName("allow_multiple_quantity") val allowMultipleQuantity: Boolean = false,
	@SerializedName("max_quantity") val maxQuantity: Int = 0,
	@SerializedName("min_quantity") val minQuantity: Int = 0,
	@SerializedName("name") val name: String = "",
	@SerializedName("client_id") val clientId: String = "",
	@SerializedName("order_number") val orderNumber: Int = 0,
	@SerializedName("mod_options") val modOptions: List<SPModifyOptionResponse> = emptyList()
): ModelEntity()
