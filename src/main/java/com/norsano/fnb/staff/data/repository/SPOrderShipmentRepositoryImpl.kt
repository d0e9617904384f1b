/*
 * Stores and reads order shipment records in a named local database, converting between domain
 * SPMOrderShipment objects and entities through the injected mapper. Every public operation first
 * calls createOrOpenDB, which replaces the shared orderShipmentLocal field with a source bound to
 * the given dbName, so each call works on the database it names; saves skips this when given an
 * empty list. Reads go through requestDBLoadMoreWithoutFailure or requestDBWithoutFailure with an
 * empty or null fallback, and deletions by order id are split into pages.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.order.SPOrderShipmentEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderShipmentLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPOrderShipmentRepositoryImpl @Inject constructor(
    val context: Context,
    val orderShipementEntityMapper: SPOrderShipmentEntityMapper,
    val storeRepo: SPStoreRepository
) : SPOrderShipmentRepository {

    /**
     * Set only by createOrOpenDB; reading it before the first call throws
     * UninitializedPropertyAccessException, which is why each operation opens the database first.
     */
    private lateinit var orderShipmentLocal: SPOrderShipmentLocalSource

    override fun createOrOpenDB(dbName: String) {
        orderShipmentLocal = SPOrderShipmentLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderShipment> {
        createOrOpenDB(dbName)
        return requestDBLoadMoreWithoutFailure(
            orderIds,
            {
               orderShipmentLocal.findByOrderIds(it)
            },
            { data ->
                data.map {
                    orderShipementEntityMapper.mapToDomain(it)
                }
            }, emptyList()
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderShipment) {
        createOrOpenDB(dbName)
        orderShipmentLocal.save(
            orderShipementEntityMapper.mapToEntity(data)
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderShipment>) {
        // An empty list returns before the database is opened or the source is called.
        if (datas.isEmpty()){
            return
        }
        createOrOpenDB(dbName)
        orderShipmentLocal.saves(datas.map{
            orderShipementEntityMapper.mapToEntity(it)
        })
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderShipmentLocal.clear()
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderShipmentLocal.deleteTable()
    }

    override suspend fun deleteByOrders(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        var offSet = 0
        val limit = 50
        // Delete in pages of at most `limit` ids
        while (offSet < ids.size) {
            // Example with 120 ids: pages cover indexes 0-49, 50-99, then 100-119 when the last
            // page is shorter; an empty list runs no page.
            val listPage = if (offSet + limit > ids.size) {
                ids.subList(offSet, ids.size)
            } else {
                ids.subList(offSet, offSet + limit)
            }
            offSet += limit
            orderShipmentLocal.delete(listPage)
        }
    }

    override suspend fun findByOrderId(dbName: String, orderId: String): SPMOrderShipment? {
        createOrOpenDB(dbName)
        val entity = orderShipmentLocal.findByOrderId(orderId)
        // The mapper runs only for a found entity; a missing one maps to null.
        return requestDBWithoutFailure(entity, {
            it?.let { en ->
                orderShipementEntityMapper.mapToDomain(en)
            }
        }, null)
    }
}
