/*
 * Describes one combo line inside a booking request.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every combo must supply all five values.
 */
data class SPParamBookingCombo(
    @SerializedName("combo_id") val comboId: String,
    @SerializedName("money") val money: Double,
    @SerializedName("name") val name: String,
    @SerializedName("note") val note: String,
    @SerializedName("quantity") val quantity: Int
)
