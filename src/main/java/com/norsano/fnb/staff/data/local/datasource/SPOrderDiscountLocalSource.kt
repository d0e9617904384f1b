/*
 * Exposes the order-discount table of AppDatabaseApi as suspend calls. Reads are scoped by a
 * storeId, and findAll is also capped by a limit. Inserts and updates come in single and list
 * forms, and deletes take only order ids. Each method forwards to orderDiscountDao and returns its
 * result. Instances come from injection or from the companion get, which keeps the first object
 * built.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderDiscountEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderDiscountLocalSource @Inject constructor(
    val localApi: AppDatabaseApi,
) : LocalDataSource(localApi) {

    // dbName is not used; this constructor serves the singleton factory below
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderDiscountLocalSource? = null
        // Once an instance exists, later calls return it and ignore both arguments.
        operator fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderDiscountLocalSource {
            if (instance == null) instance = SPOrderDiscountLocalSource(dbName, localApi)
            return instance!!
        }
    }

    /**
     * When the caller omits limit, the DAO receives 1000. For example, findAll(5) queries store 5
     * with a limit of 1000.
     */
    suspend fun findAll(storeId: Int, limit: Int = 1000) =
        localApi.orderDiscountDao().findAll(storeId, limit)

    suspend fun findByOrderId(storeId: Int, orderId: String) = localApi.orderDiscountDao().findByOrderId(storeId, orderId)

    /**
     * The list is turned into an array for the DAO, together with the storeId.
     */
    suspend fun findByOrderIds(storeId: Int, orderIds: List<String>) =
        localApi.orderDiscountDao().findByOrderIds(storeId, orderIds.toTypedArray())

    suspend fun save(entity: SPOrderDiscountEntity) = localApi.orderDiscountDao().insert(entity)

    /**
     * This list overload of save calls inserts, while the single-entity save calls insert.
     */
    suspend fun save(entitys: List<SPOrderDiscountEntity>) =
        localApi.orderDiscountDao().inserts(entitys)

    suspend fun update(entity: SPOrderDiscountEntity) = localApi.orderDiscountDao().update(entity)

    suspend fun updates(entitys: List<SPOrderDiscountEntity>) =
        localApi.orderDiscountDao().update(entitys)


    suspend fun clear() = localApi.orderDiscountDao().clear()

    /**
     * Unlike the reads, this takes no storeId. Only the order ids reach the DAO.
     */
    suspend fun deleteByOrderId(delIds: List<String>) =
        localApi.orderDiscountDao().deleteByOrderId(delIds)

    suspend fun deleteTable() = localApi.orderDiscountDao().deleteTable()
}
