/*
 * Forwards order-shipment reads and writes to the shipment DAO from AppDatabaseApi, and no call
 * takes a store id. findByIds and delete hand their lists to the DAO as lists, while
 * findByOrderIds converts its list to an array first. Callers may inject this class or take the
 * single shared instance that the companion's get creates on first use.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderShipmentEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderShipmentLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderShipmentLocalSource? = null
        // Returns the cached instance once one exists, so a different localApi passed on a later
        // call has no effect.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderShipmentLocalSource {
            if (instance == null) {
                instance = SPOrderShipmentLocalSource(
                    dbName,
                    localApi
                )
            }
            return instance!!
        }
    }

    suspend fun findAll() = localApi.orderShipmentDao().findAll()

    suspend fun findByOrderId(orderId: String) =
        localApi.orderShipmentDao().findByOrderId(orderId)

    suspend fun findByOrderIds(orderIds: List<String>) =
        localApi.orderShipmentDao().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderShipmentEntity) { localApi.orderShipmentDao().insert(entity) }

    suspend fun saves(entity: List<SPOrderShipmentEntity>) {
        localApi.orderShipmentDao().inserts(entity)
    }

    suspend fun findByIds(ids: List<String>) =
        localApi.orderShipmentDao().findByIds(ids)

    suspend fun update(entity: SPOrderShipmentEntity) { localApi.orderShipmentDao().update(entity) }

    suspend fun updates(entity: List<SPOrderShipmentEntity>) {
        localApi.orderShipmentDao().update(entity)
    }

    suspend fun delete(ids: List<String>) {
        localApi.orderShipmentDao()
            .deleteByOrders(ids)
    }

    suspend fun clear() { localApi.orderShipmentDao().clear() }

    /**
     * This is not a suspend function, so the DAO's deleteByOrderId runs on the caller's thread.
     * The delete method above reaches deleteByOrders with a list in the same way.
     */
    fun deleteByOrderId(delIds: List<String>) = localApi.orderShipmentDao().deleteByOrderId(delIds)


    suspend fun deleteTable() { localApi.orderShipmentDao().deleteTable() }

}
