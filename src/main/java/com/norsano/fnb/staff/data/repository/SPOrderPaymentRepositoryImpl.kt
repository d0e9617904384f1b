/*
 * Implements the order payment repository over a local database picked by name on each call. Every
 * public method first calls createOrOpenDB to bind orderPaymentLocalSource to that database, then
 * runs a query or write on the local source. Reads convert entities into SPMOrderPayment or
 * SPMOrderPaymentBase through the injected mappers and pass the query to requestDBWithoutFailure
 * or requestDBLoadMoreWithoutFailure, with an empty list or a blank model as the default value.
 * Writes map domain models back to entities first. findBaseByOrderIds takes its store id from
 * storeRepository.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.entity.order.SPOrderBasePaymentEntityMapper
import com.norsano.fnb.staff.data.entity.order.SPOrderPaymentEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderPaymentLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentBase
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPOrderPaymentRepositoryImpl @Inject constructor(
    val context: Context,
    val orderPaymentEntityMapper: SPOrderPaymentEntityMapper,
    val orderBasePaymentEntityMapper: SPOrderBasePaymentEntityMapper,
    val storeRepository: SPStoreRepository,
) : SPOrderPaymentRepository {

    /**
     * Rebound on every createOrOpenDB call. Reading it before the first call throws
     * UninitializedPropertyAccessException, which is why each method opens the database first.
     */
    private lateinit var orderPaymentLocalSource: SPOrderPaymentLocalSource


    override fun createOrOpenDB(dbName: String) {
        // Replaces the source on each call, so any later use of this field goes to the database
        // named last.
        orderPaymentLocalSource = SPOrderPaymentLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun findAllByOrderId(
        dbName: String,
        orderId: String,
    ): List<SPMOrderPayment> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(orderPaymentLocalSource.findByOrderId(orderId = orderId),
            {
                it.map { entity -> orderPaymentEntityMapper.mapToDomain(entity) }
            },
            emptyList()
        )
    }

    override suspend fun update(dbName: String, model: SPMOrderPayment): Failure? {
        createOrOpenDB(dbName)
        return try {
            val entityUpdate = orderPaymentEntityMapper.mapToEntity(model)
            orderPaymentLocalSource.update(entityUpdate)
            null
        } catch (e: Exception) {
            // Only this write turns an exception into a returned Failure, and null means success.
            // The fixed message is used when the exception has no message.
            Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!")
        }
    }

    override suspend fun updates(dbName: String, models: List<SPMOrderPayment>) {
        createOrOpenDB(dbName)
        // Nothing is caught here, so a mapping or database exception reaches the caller, unlike in
        // update.
        orderPaymentLocalSource.updates(models.map { orderPaymentEntityMapper.mapToEntity(it) })
    }

    override suspend fun queryUnpaidOrder(
        dbName: String,
        status: String,
    ): List<SPMOrderPayment> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(orderPaymentLocalSource.queryPaymentByStatus(status), {
            it.map { orderPaymentEntity ->
                orderPaymentEntityMapper.mapToDomain(orderPaymentEntity)
            }
        }, emptyList())
    }

    override suspend fun findById(dbName: String, clientId: String): SPMOrderPayment {
        createOrOpenDB(dbName)
        // A default-constructed SPMOrderPayment is the default value instead of null, so callers
        // always receive an object even when no row has this id.
        return requestDBWithoutFailure(orderPaymentLocalSource.findById(clientId), {
            orderPaymentEntityMapper.mapToDomain(it)
        }, SPMOrderPayment())
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderPaymentLocalSource.clear()
    }

    override suspend fun deleteByOrderId(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        orderPaymentLocalSource.deleteByOrderId(delIds)
    }

    override suspend fun findAllByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderPayment> {
        createOrOpenDB(dbName)
        // The full id list goes to the load-more helper, and the query lambda reads its ids from
        // `it` rather than from the captured orderIds.
        return requestDBLoadMoreWithoutFailure(
            orderIds,
            { orderPaymentLocalSource.findByOrderIds(orderIds = it) },
            { localResults ->
                localResults.map { localResult ->
                    orderPaymentEntityMapper.mapToDomain(localResult)
                }
            },
            emptyList()
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderPayment) {
        createOrOpenDB(dbName)
        orderPaymentLocalSource.save(orderPaymentEntityMapper.mapToEntity(data))
    }

    @Throws(Exception::class)
    override suspend fun saves(dbName: String, datas: List<SPMOrderPayment>) {
        createOrOpenDB(dbName)
        orderPaymentLocalSource.saves(datas.map {
            orderPaymentEntityMapper.mapToEntity(it)
        })
    }

    override suspend fun findBaseByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderPaymentBase> {
        createOrOpenDB(dbName)
        // Results are limited to the current store as well as to the given order ids.
        val storeId = storeRepository.getStoreId()

        return requestDBWithoutFailure(orderPaymentLocalSource.findBaseByOrderIds(
            storeId = storeId,
            orderIds = orderIds
        ), { results ->
            results.map { result ->
                orderBasePaymentEntityMapper.mapToDomain(result)
            }
        }, emptyList())
    }

    override suspend fun getIdsInCashSeason(
        dbName: String,
        orderIds: List<String>,
        deviceId: String,
        idPayment: String
    ): List<SPMOrderPayment> {
        createOrOpenDB(dbName)
        // Filters on order ids, device id and payment id together, and returns full payment models
        // rather than ids.
        return requestDBWithoutFailure(orderPaymentLocalSource.getInCashSeason(
            orderIds = orderIds,
            deviceId = deviceId,
            idPayment = idPayment
        ), { listEntry ->
            listEntry.map {
                orderPaymentEntityMapper.mapToDomain(it)
            }
        }, emptyList())
    }

    override suspend fun getNonCashPaymentsByOrderIds(
        dbName: String,
        orderIds: List<String>,
        cashPaymentMethodId: String
    ): List<SPMOrderPayment> {
        createOrOpenDB(dbName)
        return requestDBLoadMoreWithoutFailure(
            orderIds,
            { orderPaymentLocalSource.getNonCashPaymentsByOrderIds(ids = it, cashPaymentMethodId = cashPaymentMethodId) },
            { localResults ->
                localResults.map { localResult ->
                    orderPaymentEntityMapper.mapToDomain(localResult)
                }
            },
            emptyList()
        )
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // The database is opened first so that deleteTable runs on the source for dbName and not
        // on one left from an earlier call.
        orderPaymentLocalSource.deleteTable()
    }
}
