/*
 * Forwards order-tax queries and writes to the orderTax DAO from AppDatabaseApi, keying the
 * lookups either by order ids or by plain ids depending on the method. Bulk deletion goes through
 * the updateDBLoadMore helper rather than a single direct DAO call. Besides the injected
 * constructor, a companion get caches one shared instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.tax.SPOrderTaxEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPOrderTaxLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll() = localApi.orderTax().findAll()

    suspend fun findByOrderId(orderId: String) = localApi.orderTax().findByOrderId(orderId)

    /**
     * Order ids reach the DAO as an array, whereas findByIds passes its list through unchanged.
     */
    suspend fun findByOrderIds(orderIds: List<String>) =
        localApi.orderTax().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderTaxEntity) = localApi.orderTax().insert(entity)

    suspend fun saves(entity: List<SPOrderTaxEntity>) = localApi.orderTax().inserts(entity)

    suspend fun findByIds(ids: List<String>) =
        localApi.orderTax().findByIds(ids)

    suspend fun update(entity: SPOrderTaxEntity) = localApi.orderTax().update(entity)

    suspend fun updates(entity: List<SPOrderTaxEntity>) = localApi.orderTax().update(entity)

    /**
     * The whole id list goes to updateDBLoadMore along with a lambda, and whatever list that
     * helper passes into the lambda is removed through deleteByOrders.
     */
    suspend fun delete(ids: List<String>) {
        updateDBLoadMore(
            list = ids,
            query = { localApi.orderTax().deleteByOrders(it) }
        )
    }

    suspend fun clear() = localApi.orderTax().clear()

    suspend fun deleteTable() = localApi.orderTax().deleteTable()


    companion object {
        private var instance: SPOrderTaxLocalSource? = null
        // Creates the instance on the first call and returns the cached one afterwards, so dbName
        // and localApi given on later calls have no effect.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderTaxLocalSource {
            if (instance == null) {
                instance = SPOrderTaxLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

}
