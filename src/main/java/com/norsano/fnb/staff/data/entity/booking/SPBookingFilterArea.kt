/*
 * Holds an area id, booking time and duration, defaulting to empty and zero.
 */
package com.norsano.fnb.staff.data.entity.booking

data class SPBookingFilterArea(
    val areaId: String = "",
    val bookingTime: Long = 0,
    val duration: Int = 0
)
