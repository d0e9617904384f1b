/*
 * Exposes the order-item-option table as suspend wrappers over the DAO from AppDatabaseApi. Nearly
 * every method forwards to one DAO call. The exception is deleteByOrders, which runs its DAO
 * delete through updateDBLoadMore. A companion get() shares one instance with code outside
 * injection.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderItemOptionEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPOrderItemOptionLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

    /**
     * dbName is dropped, so the instance depends only on localApi.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object{
        private var instance: SPOrderItemOptionLocalSource? = null
        // The first call builds and stores the instance. Every later call returns that same object
        // and ignores its arguments, even a different localApi.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderItemOptionLocalSource{
            instance = if(instance ==null){
                SPOrderItemOptionLocalSource(dbName, localApi)
            }else{
                instance
            }
            return instance!!
        }
    }

    suspend fun findAll(limit: Int) = localApi.orderItemOptionDao().findAll(limit)

    suspend fun findByOrderId(orderId: String) = localApi.orderItemOptionDao().findByOrderId(orderId)

    suspend fun findByOrderIds(orderIds: List<String>) = localApi.orderItemOptionDao().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderItemOptionEntity) = localApi.orderItemOptionDao().insert(entity)

    suspend fun saves(entity: List<SPOrderItemOptionEntity>) = localApi.orderItemOptionDao().inserts(entity)

    suspend fun update(entity: SPOrderItemOptionEntity) = localApi.orderItemOptionDao().update(entity)

    suspend fun updates(entity: List<SPOrderItemOptionEntity>) = localApi.orderItemOptionDao().update(entity)

    /**
     * Rows are matched by clientId alone, so other fields of the passed entities do not affect the
     * delete.
     */
    suspend fun deletes(entitys: List<SPOrderItemOptionEntity>) = localApi.orderItemOptionDao().delete(entitys.map { it.clientId }.toTypedArray())

    /**
     * Each list that updateDBLoadMore supplies is turned into an array for the DAO's
     * deleteByOrders.
     */
    suspend fun deleteByOrders(orders: List<String>) = orders.updateDBLoadMore { localApi.orderItemOptionDao().deleteByOrders(it.toTypedArray()) }

    suspend fun clear() = localApi.orderItemOptionDao().clear()

    suspend fun deleteTable() = localApi.orderItemOptionDao().deleteTable()
}
