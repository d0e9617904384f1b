/*
 * Carries one ordered item of a booking request, with each field bound to the snake_case JSON key
 * named in its SerializedName annotation.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

data class SPParamBookingItem(
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("note")
    val note: String,
    @SerializedName("quantity")
    val quantity: Double
)
