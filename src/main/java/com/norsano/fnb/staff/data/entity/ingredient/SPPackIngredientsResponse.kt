/*
 * Gson model carrying only an ingredients array, without the metadata of SPIngredientsResponse; an
 * absent key yields an empty list.
 */
package com.norsano.fnb.staff.data.entity.ingredient

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPPackIngredientsResponse(
    @SerializedName("ingredients")
    val ingredients: List<SPItemIngredientResponse> = emptyList()
) : ModelEntity()
