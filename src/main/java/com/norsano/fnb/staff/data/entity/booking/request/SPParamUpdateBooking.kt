/*
 * Wraps a full booking under the JSON key table_booking for an update request.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

data class SPParamUpdateBooking(
    @SerializedName("table_booking")
    val booking: SPParamBooking
)
