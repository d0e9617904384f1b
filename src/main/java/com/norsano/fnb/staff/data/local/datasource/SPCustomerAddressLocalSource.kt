/*
 * Wraps the customer-address DAO reached through AppDatabaseApi and passes inserts, updates and
 * store-scoped lookups straight through as suspend calls, so callers must run them from a
 * coroutine. The class holds no state of its own beyond localApi. Instances come either from
 * injection or from the companion get, which caches the first one it builds.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.customers.SPCustomerAddressEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class SPCustomerAddressLocalSource
@Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // Accepts a dbName for the companion factory but discards it, so every instance depends on
    // localApi alone.
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun save(
        entity: SPCustomerAddressEntity
    ) {
        localApi.customerAddressDao().insert(entity)
    }

    suspend fun saves(
        entitys: List<SPCustomerAddressEntity>
    ) {
        localApi.customerAddressDao().inserts(entitys)
    }

    suspend fun update(
        entity: SPCustomerAddressEntity
    ) {
        localApi.customerAddressDao().update(entity)
    }

    suspend fun updates(
        entitys: List<SPCustomerAddressEntity>
    ) {
        localApi.customerAddressDao().update(entitys)
    }

    suspend fun findAll(
        storeId: Int
    ): List<SPCustomerAddressEntity> {
        return localApi.customerAddressDao().findAll(storeId)
    }

    suspend fun findByCustomerId(
        storeId: Int,
        customerId: String
    ): List<SPCustomerAddressEntity> {
        return localApi.customerAddressDao().findByCustomerId(storeId, customerId)
    }

    suspend fun findByCustomerIds(
        storeId: Int,
        customerIds: List<String>
    ): List<SPCustomerAddressEntity> {
        // Reuses the DAO's findByCustomerId name with an array argument, so a list such as
        // ["a","b"] becomes arrayOf("a","b") and is passed together with storeId.
        return localApi.customerAddressDao().findByCustomerId(storeId, customerIds.toTypedArray())
    }

    suspend fun findByClientIds(
        storeId: Int,
        clientIds: List<String>
    ): List<SPCustomerAddressEntity> {
        return localApi.customerAddressDao().findByClientIds(storeId, clientIds.toTypedArray())
    }

    companion object {
        private var instance: SPCustomerAddressLocalSource? = null
        /**
         * Once an instance exists it is returned as is, and the dbName and localApi given on later
         * calls are ignored. This cached instance is separate from any instance that injection
         * creates.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPCustomerAddressLocalSource {
            return instance ?: SPCustomerAddressLocalSource(
                dbName,
                localApi
            ).also {
                instance = it
            }
        }

    }

}
