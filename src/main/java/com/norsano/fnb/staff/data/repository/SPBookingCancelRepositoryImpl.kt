/*
 * Stores booking cancellations in a per-database local store and sends cancel and add-reference
 * requests to the remote booking source. Local methods call createOrOpenDB first, which points the
 * shared localSource at the database named by dbName. Only after that call is localSource safe to
 * use. save turns the domain model into a local entity, and the two finders map stored entities
 * back. The remote methods pass the remote source's results through the shared request helpers and
 * never touch local state.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.booking.SPBookingCancelEntity
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingCancel
import com.norsano.fnb.staff.data.local.datasource.SPBookingLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPBookingRemoteSource
import com.norsano.fnb.staff.domain.model.booking.SPMBookingCancel
import com.norsano.fnb.staff.domain.repository.SPBookingCancelRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import java.util.UUID

import javax.inject.Inject

class SPBookingCancelRepositoryImpl @Inject constructor(
    val remoteSource: SPBookingRemoteSource,
    val mContext: Context,
    val storeRepository: SPStoreRepository
) : SPBookingCancelRepository {

    /**
     * Only createOrOpenDB assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException. Each call reassigns it, so the database most recently
     * opened on this instance is the one in use.
     */
    private lateinit var localSource: SPBookingLocalSource

    /**
     * save is awaited before requestDb runs, so an exception thrown while saving leaves this
     * method before requestDb is reached.
     */
    override suspend fun updateBookingCancel(dbName: String, param: SPMBookingCancel): Either<Failure, Boolean> {
        save(dbName, param)
        return requestDb(Unit, { true }, false)
    }

    override suspend fun remoteUpdateBookingCancel(header: Map<String, String>, id: String, param: SPParamBookingCancel): Failure? {
        return requestApiWithFailure(remoteSource.cancelBooking(header, id, param))
    }

    override suspend fun addReference(header: Map<String, String>, id: String, param: SPParamBookingAddReference): Boolean {
        return requestApiNotResponseWithoutFailure(remoteSource.addReference(header, id, param))
    }

    override fun createOrOpenDB(dbName: String) {
        // The local source and database are looked up by dbName on every call, so callers can
        // switch databases between operations.
        localSource = SPBookingLocalSource.get(dbName, AppDatabaseApiImpl.get(mContext, dbName))
    }

    override suspend fun save(dbName: String, data: SPMBookingCancel) {
        createOrOpenDB(dbName)
        // Each call generates a new random clientId, so saving the same cancellation twice gives
        // two entities with different clientIds. Money becomes a Double, so 12.50 is stored as
        // 12.5 and comes back from the finders as the BigDecimal 12.5, losing the original scale.
        localSource.saveCancel(SPBookingCancelEntity(
            clientId = UUID.randomUUID().toString(),
            bookingId = data.bookingId,
            money = data.money.toDouble(),
            reason = data.reason,
            clientTime = data.clientTime,
            userId = data.userId,
            userType = data.userType,
            fullName = data.fullName
        ))
    }

    override suspend fun saves(dbName: String, datas: List<SPMBookingCancel>) {
        TODO("Not yet implemented")
    }

    override suspend fun findById(dbName: String, id: String): SPMBookingCancel? {
        createOrOpenDB(dbName)
        // The return inside apply exits findById. The nullable user fields come back as "". No row
        // gives null.
        localSource.findCancelById(id)?.apply {
            return SPMBookingCancel(
                bookingId = bookingId,
                money = money.toBigDecimal(),
                clientTime = clientTime,
                reason = reason,
                fullName = fullName.orEmpty(),
                userId = userId.orEmpty(),
                userType = userType.orEmpty()
            )
        }
        return null
    }

    override suspend fun findByBookingId(dbName: String, id: String): SPMBookingCancel? {
        createOrOpenDB(dbName)
        // This uses the same mapping as findById, but it matches on the booking id instead of the
        // cancellation's own id. When nothing matches, the method falls through to null.
        localSource.findCancelByBookingId(id)?.apply {
            return SPMBookingCancel(
                bookingId = bookingId,
                money = money.toBigDecimal(),
                clientTime = clientTime,
                reason = reason,
                fullName = fullName.orEmpty(),
                userId = userId.orEmpty(),
                userType = userType.orEmpty()
            )
        }
        return null
    }
}
