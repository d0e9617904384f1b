/*
 * Holds one booking item as Gson reads it from snake_case JSON keys; unlike the combo response,
 * quantity is a Double, so fractional amounts fit.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName

data class SPBookingItemResponse(
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("note")
    val note: String?,
    @SerializedName("quantity")
    val quantity: Double,
)
