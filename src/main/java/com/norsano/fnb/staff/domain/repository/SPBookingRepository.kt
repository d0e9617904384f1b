/*
 * Booking contract that pairs local storage, selected by dbName, with remote calls that take a
 * header map. Sync works through version numbers: fetchVersionBooking gives the current number,
 * fetchBookingVersion lists the entries for a version, and handleVersion applies an SPMVersionDiff
 * and returns ids. Remote writes such as insert, update, complete and payment return Either, so a
 * Failure can be passed on to the caller. Local reads filter by date, by upcoming time or by area.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.SPBookingEntity
import com.norsano.fnb.staff.data.entity.booking.SPBookingFilterArea
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPBookingRepository : CRUDRepository<SPMBooking, String> {
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    /**
     * Returns a bare Int, so a failure cannot be reported here.
     */
    suspend fun fetchVersionBooking(header: Map<String, String>): Int
    suspend fun fetchListBookingFromIds(
        header: Map<String, String>,
        ids: List<String>,
    ): Either<Failure, List<SPMBooking>>

    /**
     * Applies one version diff to the named database and returns a list of string ids to the
     * caller.
     */
    suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        version: SPMVersionDiff
    ): List<String>

    suspend fun fetchBookingVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Returns Unit, so callers see no result or Failure from this fetch.
     */
    suspend fun asynFetchAll(header: Map<String, String>, dbName: String): Unit

    suspend fun getAll(dbName: String): Either<Failure, List<SPMBooking>>
    /**
     * params is a Long, used as the date value for this filter and as the start point for
     * getUpcoming.
     */
    suspend fun getByDate(
        dbName: String, params: Long
    ): Either<Failure, List<SPMBooking>>
    suspend fun getUpcoming(
        dbName: String, params: Long
    ): Either<Failure, List<SPMBooking>>
    /**
     * Returns only id strings, for counting matches, while filterByArea returns full bookings in
     * an Either.
     */
    suspend fun filterCountByArea(
        dbName: String, params: SPBookingFilterArea
    ): List<String>
    suspend fun filterByArea(
        dbName: String, params: SPBookingFilterArea
    ): Either<Failure, List<SPMBooking>>

    /**
     * Local insert; insertBookingRemote is the server call and returns the booking that the server
     * sends back.
     */
    suspend fun insert(
        dbName: String, data: SPMBooking
    ): Either<Failure, Boolean>

    suspend fun insertBookingRemote(
        header: Map<String, String>,
        booking: SPMBooking
    ): Either<Failure, SPMBooking>

    /**
     * Returns a Boolean and not an Either, unlike the other remote writes.
     */
    suspend fun addReference(
        header: Map<String, String>,
        id: String,
        param: SPParamBookingAddReference
    ): Boolean

    suspend fun updateBookingRemote(
        header: Map<String, String>, booking: SPMBooking
    ): Either<Failure, Boolean>

    suspend fun update(
        dbName: String, data: SPMBooking
    ): Either<Failure, Boolean>

    /**
     * Declared non-null, so the implementation has to handle a missing id itself; findbyIds
     * returns entities rather than domain models.
     */
    suspend fun findById(dbName: String, id: String): SPMBooking
    suspend fun findbyIds(dbName: String, ids: List<String>): List<SPBookingEntity>
    suspend fun updateReference(dbName: String, model: SPMBooking)
    suspend fun completeBooking(
        header: Map<String, String>,
        booking: SPMBooking
    ): Either<Failure, SPMBooking>

    suspend fun deleteDatabase(dbName: String)
    suspend fun updatePaymentCart(
        header: Map<String, String>,
        booking: SPMBooking
    ): Either<Failure, SPMBooking>
}
