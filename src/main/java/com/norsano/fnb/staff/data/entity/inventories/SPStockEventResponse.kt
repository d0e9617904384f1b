/*
 * Holds one stock event as read by Gson from JSON with snake_case keys such as "unit_name" and
 * "created_on"; every property has a default.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can fall back to these defaults for absent keys.
 */
data class SPStockEventResponse(
    @SerializedName("unit_name")
    val unitName: String = "",
    @SerializedName("note")
    val note: String = "",
    @SerializedName("created_on")
    val createdOn: Int = 0,
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("amount_charge_in_unit")
    val amountChargeInUnit: Int = 0
) {
}
