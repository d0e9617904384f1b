/*
 * Exposes the order-combo table of AppDatabaseApi as suspend calls for finding, inserting,
 * updating and deleting rows. Each method forwards its arguments to orderComboDao and returns the
 * result. Bulk deletion by order ids goes through the updateDBLoadMore helper rather than a single
 * DAO call. Instances come from injection or from the companion get, which caches the first one
 * built.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderComboEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPOrderComboLocalSource @Inject constructor(
    val localApi: AppDatabaseApi,
) : LocalDataSource(localApi) {

    // dbName is not used; this constructor serves the singleton factory below
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderComboLocalSource? = null
        // After the first call the arguments are not read: every later call returns the cached
        // object, whatever localApi it is given.
        operator fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderComboLocalSource {
            if (instance == null) instance = SPOrderComboLocalSource(dbName, localApi)
            return instance!!
        }
    }

    suspend fun findAll() = localApi.orderComboDao().findAll()

    suspend fun findByOrderId(orderId: String) =
        localApi.orderComboDao().findByOrderId(id = orderId)

    /**
     * The DAO takes an array, so the list is copied into one; an empty list gives an empty array.
     */
    suspend fun findByOrderIds(orderIds: List<String>) =
        localApi.orderComboDao().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderComboEntity) =
        localApi.orderComboDao().insert(entity)

    /**
     * A list goes to the DAO's inserts, and a single entity goes to insert.
     */
    suspend fun saves(entity: List<SPOrderComboEntity>) =
        localApi.orderComboDao().inserts(entity)

    suspend fun findByIds(ids: List<String>) =
        localApi.orderComboDao().findByIds(ids)

    suspend fun update(entity: SPOrderComboEntity) =
        localApi.orderComboDao().update(entity)

    suspend fun updates(entity: List<SPOrderComboEntity>) =
        localApi.orderComboDao().update(entity)

    /**
     * The ids go to updateDBLoadMore, and each list the helper hands to the lambda is passed to
     * deleteByOrders.
     */
    suspend fun delete(ids: List<String>) {
        ids.updateDBLoadMore { list ->
            localApi.orderComboDao().deleteByOrders(list)
        }
    }

    suspend fun clear() = localApi.orderComboDao().clear()

    suspend fun deleteTable() = localApi.orderComboDao().deleteTable()
}
