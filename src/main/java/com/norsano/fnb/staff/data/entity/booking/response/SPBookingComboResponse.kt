/*
 * Holds one combo of a booking as Gson reads it, mapping each snake_case JSON key to a property;
 * only note may be null, and quantity is a whole number.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName

data class SPBookingComboResponse(
    @SerializedName("combo_id")
    val comboId: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("note")
    val note: String?,
    @SerializedName("quantity")
    val quantity: Int,
)
