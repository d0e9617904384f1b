/*
 * Maps one ingredient consumption entry from JSON: amount_consume becomes amount and ingredient_id
 * becomes clientId.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPModifyOptionIngredientResponse(
    @SerializedName("amount_consume") val amount: Double = 0.0,
    @SerializedName("ingredient_id") val clientId: String = ""
): ModelEntity()
