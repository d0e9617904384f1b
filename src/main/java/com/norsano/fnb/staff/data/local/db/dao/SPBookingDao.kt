/*
 * Reads, updates and deletes booking rows in sp_bookings, taking most query text from
 * SPDaoConfiguration constants. It also lists the ids that need a cancel sync by reading
 * sp_booking_cancel as well. Time-window reads take start and end bounds as Long values.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.booking.SPBookingEntity

@Dao
abstract class SPBookingDao : SPAbstractDao<SPBookingEntity> {

    @Query(SPDaoConfiguration.FIND_BY_ID_BOOKING)
    abstract suspend fun findById(clientId: String): SPBookingEntity

    @Query(SPDaoConfiguration.GET_UPCOMING)
    abstract suspend fun getUpcoming(
        param: Long,
        paramEnd: Long
    ): MutableList<SPBookingEntity>

    @Query(SPDaoConfiguration.GET_ALL)
    abstract suspend fun getAll(): MutableList<SPBookingEntity>

    @Query("UPDATE sp_bookings SET reference = :reference WHERE client_id = :clientId")
    abstract suspend fun updateReference(reference: String, clientId: String)

    @Query("DELETE FROM sp_bookings WHERE client_id = :id")
    abstract suspend fun delete(id: String)

    /**
     * Runs the same GET_UPCOMING query as getUpcoming, so both return the same rows for the same
     * bounds.
     */
    @Query(SPDaoConfiguration.GET_UPCOMING)
    abstract suspend fun getByDate(
        param: Long,
        paramEnd: Long
    ): MutableList<SPBookingEntity>

    /**
     * UNION drops duplicates, so a booking with status 'pending' that also has a cancel row
     * appears once. Rows with a NULL status fail the != test and are left out.
     */
    @Query("SELECT client_id FROM sp_bookings WHERE status != 'confirmed' " +
            "UNION " +
            "SELECT booking_id AS client_id FROM sp_booking_cancel WHERE booking_id IS NOT NULL")
    abstract suspend fun getBookingAbortSync(): MutableList<String>

    @Query(SPDaoConfiguration.GET_BY_IDS_BOOKING)
    abstract suspend fun findByIds(
        ids: List<String>
    ): MutableList<SPBookingEntity>

    @Transaction
    @Query("DELETE FROM sp_bookings WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: List<String>)

    @Query(SPDaoConfiguration.FILTER_BOOKING_AREA)
    abstract suspend fun filterByArea(areaId: String, minTime: Long, maxTime: Long ): MutableList<SPBookingEntity>

    /**
     * This overload takes no area id and uses FILTER_BOOKING_COUNTS; the next overload takes an
     * area id.
     */
    @Query(SPDaoConfiguration.FILTER_BOOKING_COUNTS)
    abstract suspend fun filterCountByArea(minTime: Long, maxTime: Long ): MutableList<String>

    @Query(SPDaoConfiguration.FILTER_BOOKING_COUNT)
    abstract suspend fun filterCountByArea(areaId: String, minTime: Long, maxTime: Long ): MutableList<String>

    /**
     * WHERE 1 is always true, so every booking row is removed.
     */
    @Transaction
    @Query("DELETE FROM sp_bookings WHERE 1")
    abstract suspend fun deleteAll()
}
