/*
 * Stores bookings and their cancellation records through two DAOs. Most methods forward to a
 * single DAO call. The date and area queries first turn a timestamp into a time window. Bookings
 * are looked up by client id, and a cancellation can be found by its own id or by its booking id.
 * As in the area source, a companion factory caches one instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.booking.SPBookingCancelEntity
import com.norsano.fnb.staff.data.entity.booking.SPBookingEntity
import com.norsano.fnb.staff.data.entity.booking.SPBookingFilterArea
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.domain.model.booking.SPMBooking

import javax.inject.Inject

class SPBookingLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    companion object {
        private var instance: SPBookingLocalSource? = null
        /**
         * Caches the first instance built, so arguments passed on later calls have no effect.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPBookingLocalSource {
            if (instance == null) {
                instance = SPBookingLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findById(clientId: String): SPBookingEntity {
        return localApi.bookingDao().findById(clientId)
    }

    suspend fun update(entity: SPBookingEntity) {
        localApi.bookingDao().update(entity)
    }

    suspend fun updates(entity: List<SPBookingEntity>) = localApi.bookingDao().update(entity)

    suspend fun getAll(): List<SPBookingEntity> {
        return localApi.bookingDao().getAll()
    }

    suspend fun save(entity: SPBookingEntity) {
        localApi.bookingDao().insert(entity)
    }

    suspend fun saves(entity: List<SPBookingEntity>) {
        localApi.bookingDao().inserts(entity)
    }

    suspend fun findByIds(ids: List<String>): List<SPBookingEntity> {
        return localApi.bookingDao().findByIds(ids)
    }

    suspend fun deletes(ids: List<String>) = localApi.bookingDao().deletes(ids)

    suspend fun delete(id: String) = localApi.bookingDao().delete(id)

    suspend fun deleteAll() = localApi.bookingDao().deleteAll()

    /**
     * Queries the window from param to param plus one day, with param in seconds. For example,
     * 1000 gives 1000 to 87400.
     */
    suspend fun getByDate(param: Long): List<SPBookingEntity> {
        // one day in seconds
        val endOfDay = param + 86400
        return localApi.bookingDao().getByDate(param, endOfDay)
    }

    /**
     * Uses the same one-day window as getByDate but passes it to the upcoming query.
     */
    suspend fun getUpcoming(param: Long): List<SPBookingEntity> {
        // one day in seconds
        val endOfDay = param + 86400
        return localApi.bookingDao().getUpcoming(param, endOfDay)
    }

    suspend fun saveCancel(entity: SPBookingCancelEntity) = localApi.bookingCancelDao().insert(entity)

    suspend fun findCancelById(id: String): SPBookingCancelEntity? = localApi.bookingCancelDao().findById(id)

    suspend fun findCancelByBookingId(id: String): SPBookingCancelEntity? =
        localApi.bookingCancelDao().findByBookingId(id)

    suspend fun filterByArea(params: SPBookingFilterArea): List<SPBookingEntity> {
        // The window spans duration on both sides of bookingTime. For example, bookingTime 5000
        // and duration 600 give 4400 to 5600.
        val start = params.bookingTime - params.duration
        val end = params.bookingTime + params.duration
        return localApi.bookingDao().filterByArea(params.areaId, start, end)
    }

    suspend fun filterCountByArea(params: SPBookingFilterArea): List<String> {
        val start = params.bookingTime - params.duration
        val end = params.bookingTime + params.duration
        // An empty areaId switches to the overload that takes only the window. A null DAO result
        // becomes an empty list.
        return if (params.areaId.isNotEmpty()) {
            localApi.bookingDao().filterCountByArea(params.areaId, start, end)
        } else {
            localApi.bookingDao().filterCountByArea(start, end)
        } ?: listOf()
    }

    suspend fun updateReference(model: SPMBooking) {
        // Copies the model's reference to the stored booking identified by the model's clientId.
        localApi.bookingDao().updateReference(model.reference, model.clientId)
    }

    suspend fun getBookingAbortSync() = localApi.bookingDao().getBookingAbortSync()
}
