/*
 * Describes one booking cancellation as a Room row in sp_booking_cancel, with every field marked
 * @Expose so Gson includes it when serializing.
 */
package com.norsano.fnb.staff.data.entity.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * client_id alone is the primary key, so two cancellations with the same clientId collide on one
 * row.
 */
@Entity(tableName = "sp_booking_cancel", primaryKeys = ["client_id"])
data class SPBookingCancelEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "booking_id")
    @Expose
    val bookingId: String = "",
    @Expose
    val money: Double = 0.0,
    @Expose
    val reason: String = "",
    @ColumnInfo(name = "client_time")
    @Expose
    val clientTime: Long = 0L,
    @ColumnInfo(name = "user_id")
    @Expose
    val userId: String?= "",
    @ColumnInfo(name = "user_type")
    @Expose
    val userType: String?= "",
    @ColumnInfo(name = "full_name")
    @Expose
    val fullName: String?= ""
)
