/*
 * Gson shape of one modifier option, used for JSON in both directions.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a key missing from the
 * JSON keeps its default value.
 */
data class SPModifyOptionResponse(
	@SerializedName("price") val price: Double = 0.0,
	@SerializedName("order_number") val orderNumber: Int = 0,
	@SerializedName("name") val name: String = "",
	@SerializedName("default_selected") val defaultSelected: Boolean = false,
	@SerializedName("client_id") val clientId: String = "",
	@SerializedName("mod_ingredients") val ingredients: List<SPModifyOptionIngredientResponse> = emptyList()
): ModelEntity()
