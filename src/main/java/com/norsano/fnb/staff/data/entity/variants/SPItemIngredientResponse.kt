/*
 * Pairs an ingredient id with the amount of it an item consumes, as read from JSON.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPItemIngredientResponse(
    @SerializedName("amount_consume")
    val amountConsume: Double? = 0.0,
    @SerializedName("ingredient_id")
    val ingredientId: String? = ""
) : ModelEntity()
