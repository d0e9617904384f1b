/*
 * Forwards tax-fee reads and writes to the database's taxFeeDao. Each method is a single suspend
 * call that returns whatever that DAO call returns. The class can be injected, or fetched through
 * the companion's get, which builds one shared instance on first use and returns that same object
 * afterwards.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.tax.SPTaxEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPTaxFeeLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

    /**
     * dbName is accepted but dropped; only localApi reaches the primary constructor.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun find(clientId: String) = localApi.taxFeeDao().find(clientId)

    suspend fun update(entity: SPTaxEntity) = localApi.taxFeeDao().update(entity)

    suspend fun updates(entity: List<SPTaxEntity>) = localApi.taxFeeDao().update(entity)

    suspend fun getAll() = localApi.taxFeeDao().getAll()

    suspend fun save(entity: SPTaxEntity) = localApi.taxFeeDao().insert(entity)

    suspend fun deleteByStoreId(storeId: Int) = localApi.taxFeeDao().deleteByStoreId(storeId)

    suspend fun saves(entity: List<SPTaxEntity>) = localApi.taxFeeDao().inserts(entity)

    /**
     * The id list is converted to an array before it is handed to the DAO.
     */
    suspend fun findById(ids: List<String>) = localApi.taxFeeDao().findByIds(ids.toTypedArray())

    suspend fun deletes(ids: Array<String>) = localApi.taxFeeDao().deletes(ids)

    suspend fun delete(id: String) = localApi.taxFeeDao().delete(id)

    companion object {

        private var instance: SPTaxFeeLocalSource? = null

        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPTaxFeeLocalSource {
            // Later calls skip this branch, so their dbName and localApi are ignored and the first
            // caller's database stays in use.
            if (instance == null) {
                instance =
                    SPTaxFeeLocalSource(
                        dbName,
                        localApi
                    )
            }
            return instance!!
        }
    }
}
