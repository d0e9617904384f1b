/*
 * Carries a note, an object type, an object id and an integer stock adjustment, which Gson
 * serializes under snake_case keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.inventory

import com.google.gson.annotations.SerializedName

data class SPParamInventoryAdjust(
    @SerializedName("note")
    val note: String = "",
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("stock_adjustment")
    val stockAdjustment: Int = 0,
    @SerializedName("object_id")
    val objectId: String = "",
)
