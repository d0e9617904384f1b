/*
 * Describes a variant as it arrives in JSON: Gson fills each property from the snake_case key in
 * its SerializedName, or from the property name when no annotation is given. Every property is
 * nullable, so readers such as SPVariantResponseMapper must handle null.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only startTime and endTime default to null; the rest default to zero, false, an empty string or
 * an empty list.
 */
data class SPVariantResponse(
	@SerializedName("threshold_low") val thresholdLow: Double? = 0.0,
	@SerializedName("stock_management") val stockManagement: Boolean? = false,
	val price: Double ?= 0.0,
	@SerializedName("order_number") val orderNumber: Int ?= 0,
	val name: String ?= "",
	@SerializedName("price_type") val priceType: String ?= "",
	val stock: Double? = 0.0,
	@SerializedName("client_id") val clientId: String? = "",
	@SerializedName("item_ingredients") val itemIngredients: List<SPItemIngredientResponse>? = emptyList(),
	@SerializedName("time_block") val timeBlock: Int ? = 0,
	@SerializedName("time_unit") val timeUnit: String ?= "",
	@SerializedName("pricing_policies") val pricingPolicies: List<SPVariantPriceResponse>? = emptyList(),
	@SerializedName("start_time") val startTime: Long? = null,
	@SerializedName("end_time") val endTime: Long? = null,
	@SerializedName("code") val code: String ?= "",
) : ModelEntity()
