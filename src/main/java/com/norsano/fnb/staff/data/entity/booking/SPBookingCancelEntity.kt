package com.norsano.fnb.staff.data.entity.booking

import com.google.gson.annotations.Expose

data class SPBookingCancelEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val bookingId: String = "",
    @Expose
    val money: Double = 0.0,
    @Expose
    val reason: String = "",
    @Expose
    val clientTime: Long = 0L,
    @Expose
    val userId: String?= "",
    @Expose
    val userType: String?= "",
    @Expose
    val fullName: String?= ""
)
