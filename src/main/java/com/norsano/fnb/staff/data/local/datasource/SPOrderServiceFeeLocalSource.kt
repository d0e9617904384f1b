/*
 * Gives suspend access to the order service-fee table through the DAO from AppDatabaseApi. Every
 * lookup is scoped by storeId as well as by order or fee ids. Id lists are turned into arrays
 * before the DAO call, while inserts, updates and deletes pass through unchanged. The companion's
 * get hands out one shared instance, built on the first call.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.service_fee.SPOrderServiceFeeEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderServiceFeeLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderServiceFeeLocalSource? = null
        // The first call's localApi is kept; later calls ignore their arguments and return that
        // instance.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderServiceFeeLocalSource {
            if (instance == null) {
                instance = SPOrderServiceFeeLocalSource(
                    dbName,
                    localApi
                )
            }
            return instance!!
        }
    }

    suspend fun findAll(storeId: Int) = localApi.orderServiceFee().findAll(storeId)

    suspend fun findByOrderId(storeId: Int, orderId: String) =
        localApi.orderServiceFee().findByOrderId(storeId, orderId)

    suspend fun findByOrderIds(storeId: Int, orderIds: List<String>) =
        localApi.orderServiceFee().findByOrderIds(storeId, orderIds.toTypedArray())

    suspend fun save(entity: SPOrderServiceFeeEntity) { localApi.orderServiceFee().insert(entity) }

    suspend fun saves(entity: List<SPOrderServiceFeeEntity>) {
        localApi.orderServiceFee().inserts(entity)
    }

    /**
     * Like the other lookups, this sends storeId along with the ids, so rows from another store
     * are filtered by the DAO query rather than here.
     */
    suspend fun findByIds(storeId: Int, ids: List<String>) =
        localApi.orderServiceFee().findByIds(storeId, ids.toTypedArray())

    suspend fun update(entity: SPOrderServiceFeeEntity) { localApi.orderServiceFee().update(entity) }

    suspend fun updates(entity: List<SPOrderServiceFeeEntity>) {
        localApi.orderServiceFee().update(entity)
    }

    /**
     * The ids go to the DAO's deleteByOrder as an array, the same form the find methods use.
     */
    suspend fun delete(ids: List<String>) {
        localApi.orderServiceFee()
            .deleteByOrder(ids.toTypedArray())
    }

    suspend fun clear() { localApi.orderServiceFee().clear() }

    suspend fun deleteTable() { localApi.orderServiceFee().deleteTable() }
}
