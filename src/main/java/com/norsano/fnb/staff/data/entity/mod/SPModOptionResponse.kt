/*
 * Gson-parsed option payload that nests SPItemIngredientResponse entries under mod_ingredients.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.variants.SPItemIngredientResponse

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor that Gson can use: absent
 * keys keep these defaults, while explicit JSON nulls still yield null.
 */
data class SPModOptionResponse(
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("order_number")
    val orderNumber: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("client_id")
    val clientId: String? = "",
    @SerializedName("default_selected")
    val defaultSelected: Boolean? = false,
    @SerializedName("mod_ingredients")
    val modIngredients: List<SPItemIngredientResponse>? = emptyList(),
) : ModelEntity()
