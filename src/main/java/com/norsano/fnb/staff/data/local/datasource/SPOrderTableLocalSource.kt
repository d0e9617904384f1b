/*
 * Passes order-table reads, inserts, updates and deletes straight through to the orderTableDao
 * obtained from AppDatabaseApi, with the reads scoped by store id. An instance comes either from
 * injection through the primary constructor or from the companion's get, which caches one shared
 * instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderTableEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderTableLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int) = localApi.orderTableDao().findAll(storeId)

    suspend fun findByOrderId(storeId: Int, orderId: String) =
        localApi.orderTableDao().findByOrderId(storeId, orderId)

    /**
     * The DAO takes the order ids as an array, so the list is converted with toTypedArray, and the
     * store id still narrows the lookup.
     */
    suspend fun findByOrderIds(storeId: Int, orderIds: List<String>) =
        localApi.orderTableDao().findByOrderIds(storeId, orderIds.toTypedArray())

    suspend fun save(entity: SPOrderTableEntity) = localApi.orderTableDao().insert(entity)

    suspend fun saves(entity: List<SPOrderTableEntity>) = localApi.orderTableDao().inserts(entity)

    suspend fun update(entity: SPOrderTableEntity) = localApi.orderTableDao().update(entity)

    suspend fun updates(entity: List<SPOrderTableEntity>) = localApi.orderTableDao().update(entity)

    suspend fun clear() = localApi.orderTableDao().clear()

    /**
     * Unlike the other methods, this one is not a suspend function, so the DAO call runs directly
     * on whichever thread invokes it.
     */
    fun deleteByOrderId(delIds: List<String>){
        localApi.orderTableDao().deleteByOrderId(delIds)
    }

    suspend fun deleteTable() = localApi.orderTableDao().deleteTable()

    companion object {
        private var instance: SPOrderTableLocalSource? = null
        // The first call builds and stores the instance. Every later call returns that same object
        // and ignores the arguments it is given.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderTableLocalSource {
            if (instance == null) {
                instance = SPOrderTableLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
