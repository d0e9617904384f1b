/*
 * Gson wrapper for a payload carrying one ingredient under the "ingredient" key.
 */
package com.norsano.fnb.staff.data.entity.ingredient

import com.google.gson.annotations.SerializedName

data class SPIngredientResponse(
    @SerializedName("ingredient")
    val ingredient: SPItemIngredientResponse
)
