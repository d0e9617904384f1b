/*
 * Carries one ingredient entry of an item from JSON, with ingredient_id read into ingredientId and
 * amount_consume read into amountConsume.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPItemIngredientMapResponse(
    @SerializedName("amount_consume")
    val amountConsume: Int? = 0,
    @SerializedName("ingredient_id")
    val ingredientId: String = "",

    ) : ModelEntity()
