/*
 * Models one default-item mapping as Gson reads it from snake_case JSON keys.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys leave empty strings or zero.
 */
data class SPDefaultItemMappingsResponse(
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("default_item_id")
    val defaultItemId: String = "",
    @SerializedName("quantity")
    val quantity: Double = 0.0
)
