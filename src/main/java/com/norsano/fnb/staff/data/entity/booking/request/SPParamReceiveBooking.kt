/*
 * Request body carrying only a Long eat time under the JSON key eat_time.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

data class SPParamReceiveBooking(
    @SerializedName("eat_time")
    val eatTime: Long
)
