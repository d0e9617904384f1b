/*
 * Wraps the order-modify-option DAO from AppDatabaseApi so callers can read, insert, update and
 * delete SPOrderModifyOptionEntity rows through suspend calls. An instance comes either from the
 * @Inject constructor or from the companion get, which keeps one shared instance. Every method
 * fetches the DAO from localApi again on each call, and list arguments become arrays where the DAO
 * expects them.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPOrderModifyOptionLocalSource @Inject constructor(val localApi: AppDatabaseApi) :

    LocalDataSource(localApi) {
    companion object {
        private var instance: SPOrderModifyOptionLocalSource? = null

        /**
         * Builds the shared instance on the first call only; every later call returns that same
         * object and ignores the dbName and localApi it passes in.
         */
        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderModifyOptionLocalSource {
            if (instance == null) {
                instance = SPOrderModifyOptionLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)
    
    suspend fun findAll(limit: Int): List<SPOrderModifyOptionEntity> =
        localApi.orderModifyOptionDao().findAll(limit)

    suspend fun findByOrderId(orderId: String): List<SPOrderModifyOptionEntity> =
        localApi.orderModifyOptionDao().findByOrderId(orderId)

    suspend fun findByOrderIds(orderIds: List<String>): List<SPOrderModifyOptionEntity> =
        localApi.orderModifyOptionDao().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderModifyOptionEntity) = localApi.orderModifyOptionDao()
        .insert(entity)

    suspend fun saves(entity: List<SPOrderModifyOptionEntity>) = localApi.orderModifyOptionDao()
        .inserts(entity)

    suspend fun update(entity: SPOrderModifyOptionEntity) = localApi.orderModifyOptionDao()
        .update(entity)

    suspend fun updates(entity: List<SPOrderModifyOptionEntity>) = localApi.orderModifyOptionDao()
        .update(entity)

    suspend fun deletes(entitys: List<SPOrderModifyOptionEntity>): Int {
        // Rows are matched by clientId alone, so entities with clientIds "a" and "b" reach the DAO
        // as the array ["a", "b"], and the DAO's Int result is returned.
        return localApi.orderModifyOptionDao().delete(entitys.map { it.clientId }.toTypedArray())
    }

    suspend fun deleteByOrders(orders: List<String>) {
        // Hands the order ids to updateDBLoadMore, whose block gets a list and deletes the rows of
        // the orders in that list.
        updateDBLoadMore(orders) {
            localApi.orderModifyOptionDao().deleteByOrders(it.toTypedArray())
        }
    }

    suspend fun clear() = localApi.orderModifyOptionDao().clear()
    suspend fun deleteTable() = localApi.orderModifyOptionDao().deleteTable()
}
