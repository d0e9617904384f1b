package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.booking.SPBookingCancelEntity

@Dao
abstract class SPBookingCancelDao : SPAbstractDao<SPBookingCancelEntity> {
    /**
     * Null when the booking has no cancel row. With LIMIT 1, if several rows match, any one of
     * them may come back.
     */
    @Transaction
    @Query("SELECT * FROM sp_booking_cancel WHERE booking_id = :bookingId LIMIT 1")
    abstract suspend fun findByBookingId(bookingId: String): SPBookingCancelEntity?

    @Transaction
    @Query("SELECT * FROM sp_booking_cancel")
    abstract fun findByBookingId(): MutableList<SPBookingCancelEntity>

    /**
     * Returns null when no row has this clientId.
     */
    @Transaction
    @Query("SELECT * FROM sp_booking_cancel WHERE client_id = :clientId LIMIT 1")
    abstract fun findById(clientId: String): SPBookingCancelEntity?
}
