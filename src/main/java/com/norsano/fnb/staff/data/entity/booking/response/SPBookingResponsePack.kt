/*
 * Wraps one booking read from the JSON key table_booking.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName

data class SPBookingResponsePack(
    @SerializedName("table_booking") val booking: SPBookingResponse
)
