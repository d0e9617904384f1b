/*
 * Stores and reads order cancellation records in a local database chosen by name, and sends
 * cancellations to the remote API. Every local operation first calls createOrOpenDB with the given
 * database name, which reassigns the shared localSource field, so that field points at the
 * database of the latest call. Writes convert domain models to entities through the mapper, and
 * reads convert them back with mapFromRemote. Lookups pass null or an empty list as the default to
 * requestDBWithoutFailure. The remote cancel call touches no local data and returns only an
 * optional Failure.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order.SPOrderCancelEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPOrderRemoteSource
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPOrderCancelRepositoryImpl @Inject constructor(val mContext: Context,
                                                      val storeRepository: SPStoreRepository,
                                                      val remoteSource: SPOrderRemoteSource,
                                                      val mapper: SPOrderCancelEntityMapper) : SPOrderCancelRepository {
    /**
     * Set only by createOrOpenDB; reading it before any such call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPOrderLocalSource

    /**
     * Saves the record locally first, then hands requestDb a transform yielding true and a default
     * of false; an exception thrown by the save propagates before requestDb runs.
     */
    override suspend fun updateOrderCancel(dbName: String, param: SPMOrderCancel): Either<Failure, Boolean> {
        save(dbName, param)
        return requestDb(Unit, { true }, false)
    }

    override fun createOrOpenDB(dbName: String) {
        localSource = SPOrderLocalSource.get(dbName, AppDatabaseApiImpl.get(mContext, dbName))
    }

    override suspend fun save(dbName: String, data: SPMOrderCancel) {
        createOrOpenDB(dbName)
        localSource.saveOrderCancel(mapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderCancel>) {
        createOrOpenDB(dbName)
        localSource.saveOrdersCancel(datas.map { mapper.mapToEntity(it) })
    }

    /**
     * Opens no database; returns whatever Failure requestApiWithFailure reports for the
     * cancelOrder call, passing false as its second argument.
     */
    override suspend fun remoteUpdateOrderCancel(header: Map<String, String>, id: String, param: SPParamOrderCancel): Failure? {
        return requestApiWithFailure(remoteSource.cancelOrder(header, id, param), false)
    }

    /**
     * The delete must run before the save, because both use the same order ids; in the reverse
     * order the rows just written would be removed.
     */
    override suspend fun updates(dbName: String, cancels: List<SPMOrderCancel>) {
        createOrOpenDB(dbName)
        // Replace any existing cancel records of these orders
        localSource.deleteCancelByOrders(orderIds = cancels.map { it.orderId })
        localSource.saveOrdersCancelled(cancels.map { mapper.mapToEntity(it) })
    }

    /**
     * Queries through findByIdOrderCancel, while findById below uses findByIdCancel; both map a
     * hit with mapFromRemote and pass null as the default.
     */
    override suspend fun findByIdOrderCancel(dbName: String, id: String): SPMOrderCancel? {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(localSource.findByIdOrderCancel(id),
                transform = { mapper.mapFromRemote(it) },
                default = null)
    }

    override suspend fun findById(dbName: String, id: String): SPMOrderCancel? {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(localSource.findByIdCancel(id),
                transform = { mapper.mapFromRemote(it) },
                default = null)
    }

    override suspend fun findIdsAsync(dbName: String): List<String> {
        createOrOpenDB(dbName)
        return localSource.findIdsCancelAsync()
    }

    /**
     * Maps each found entity with mapFromRemote; an empty list is the default.
     */
    override suspend fun getAllOrderByIds(dbName: String, ids: List<String>): List<SPMOrderCancel> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
                localSource.findAllOrderCancelByIds(ids),
                transform = { it.map { mapper.mapFromRemote(it) } },
                default = listOf())
    }

    override suspend fun findByOrderIds(dbName: String, ids: List<String>): List<String> {
        createOrOpenDB(dbName)
        return localSource.findIdCancelByOrderIds(ids)
    }

    /**
     * Opens the database first so the retry runs against dbName; any Exception thrown by
     * retryDataCancelAsync never reaches the caller.
     */
    override suspend fun retryDataAsync(dbName: String) {
        createOrOpenDB(dbName)
        try {
            localSource.retryDataCancelAsync()
        } catch (ignored: Exception) {
            // Retry failures are ignored
        }
    }
}
