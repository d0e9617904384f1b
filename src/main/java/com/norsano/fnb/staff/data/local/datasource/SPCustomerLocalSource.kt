/*
 * Passes customer reads and writes to the customer DAO from AppDatabaseApi, and every lookup takes
 * a storeId. It keeps no state besides localApi, and each method is a suspend call that needs a
 * coroutine. The companion get hands out a single cached instance built on first use.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.customers.SPCustomersEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class SPCustomerLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int): List<SPCustomersEntity> {
        return localApi.customerDao().findAll(storeId)
    }

    suspend fun findByMerchantId(storeId: Int, merchantId: String): List<SPCustomersEntity> {
        return localApi.customerDao().findByMerchantId(storeId, merchantId)
    }

    /**
     * Converts the id list into an array, the form the DAO query takes alongside storeId.
     */
    suspend fun findByIds(storeId: Int, clientIds: List<String>): List<SPCustomersEntity> {
        return localApi.customerDao().findByIds(storeId, clientIds.toTypedArray())
    }

    suspend fun save(
        entity: SPCustomersEntity
    ) {
        localApi.customerDao().insert(entity)
    }

    suspend fun saves(
        entitys: List<SPCustomersEntity>
    ) {
        localApi.customerDao().inserts(entitys)
    }

    suspend fun update(
        entity: SPCustomersEntity
    ) {
        localApi.customerDao().update(entity)
    }

    suspend fun updates(
        entitys: List<SPCustomersEntity>
    ) {
        localApi.customerDao().update(entitys)
    }

    companion object {
        private var instance: SPCustomerLocalSource? = null
        /**
         * After the first call the stored instance is returned unchanged, so later dbName or
         * localApi arguments have no effect.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPCustomerLocalSource {
            return instance ?: SPCustomerLocalSource(
                dbName,
                localApi
            ).also {
                instance = it
            }
        }

    }

}
