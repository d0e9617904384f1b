/*
 * Gson model of a list response holding metadata plus ingredient entries. Every parameter has a
 * default, so Kotlin generates a no-argument constructor and keys missing from the JSON keep the
 * empty SPMetadata or empty list.
 */
package com.norsano.fnb.staff.data.entity.ingredient

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPIngredientsResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),

    @SerializedName("ingredients")
    val ingredients: List<SPItemIngredientResponse> = emptyList()
) : ModelEntity()
