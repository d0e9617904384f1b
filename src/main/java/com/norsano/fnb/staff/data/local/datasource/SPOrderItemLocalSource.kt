/*
 * Exposes the order-item table of AppDatabaseApi as suspend calls. Reads are filtered by storeId,
 * and some also by one or more order ids. Inserts and updates come in single and list forms, and
 * deletes go by order ids. Every method forwards to orderItemDao and returns its result. Instances
 * come from injection or from the companion get, which caches the first one built.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderItemEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderItemLocalSource @Inject constructor(
    val localApi: AppDatabaseApi,
) : LocalDataSource(localApi) {

    // dbName is not used; this constructor serves the singleton factory below
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderItemLocalSource? = null
        // Later calls return the cached object and ignore both arguments.
        operator fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderItemLocalSource {
            if (instance == null) instance = SPOrderItemLocalSource(dbName, localApi)
            return instance!!
        }
    }


    suspend fun findAll(storeId: Int) = localApi.orderItemDao().findAll(storeId)

    suspend fun findByOrderId(storeId: Int, orderId: String) =
        localApi.orderItemDao().findByOrderId(storeId, orderId)

    /**
     * The list of order ids is copied into an array because the DAO expects one.
     */
    suspend fun findByOrderIds(storeId: Int, orderIds: List<String>) =
        localApi.orderItemDao().findByOrderIds(storeId, orderIds.toTypedArray())


    suspend fun save(entity: SPOrderItemEntity) = localApi.orderItemDao().insert(entity)

    suspend fun saves(entity: List<SPOrderItemEntity>) = localApi.orderItemDao().inserts(entity)


    suspend fun update(entity: SPOrderItemEntity) = localApi.orderItemDao().update(entity)

    /**
     * The whole list goes to the DAO's update, the same method name the single-entity update
     * calls.
     */
    suspend fun updates(entity: List<SPOrderItemEntity>) = localApi.orderItemDao().update(entity)


    suspend fun clear() = localApi.orderItemDao().clear()

    /**
     * Deletion takes no storeId, unlike the reads, so only the order ids reach the DAO.
     */
    suspend fun deleteByOrderId(delIds: List<String>) =
        localApi.orderItemDao().deleteByOrderId(delIds)

    suspend fun deleteTable() = localApi.orderItemDao().deleteTable()
}
