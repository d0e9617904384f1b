/*
 * Reads and writes SPStockEntity rows through the stock unit DAO of AppDatabaseApi, each method
 * forwarding to one DAO call with lookups and deletes scoped by store id. Instances come from
 * injection or from the companion get, which builds one on first call and reuses it afterwards.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPStockUnitLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {
    companion object {
        private var instance: SPStockUnitLocalSource? = null
        /**
         * Only the first call's localApi is used; later calls return the stored instance, and
         * dbName is never kept.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPStockUnitLocalSource {
            if (instance == null)
                instance = SPStockUnitLocalSource(dbName, localApi)
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int): List<SPStockEntity> {
        return localApi.stockUnitDao().findAll(storeId)
    }

    suspend fun findById(id: String, storeId: Int): SPStockEntity {
        // A missing row yields a new default SPStockEntity, so the result is never null.
        return localApi.stockUnitDao().findById(id, storeId) ?: SPStockEntity()
    }

    suspend fun save(stock: SPStockEntity) {
        return localApi.stockUnitDao().insert(stock)
    }

    suspend fun saves(stocks: List<SPStockEntity>) {
        return localApi.stockUnitDao().inserts(stocks)
    }

    suspend fun update(stock: SPStockEntity) {
        return localApi.stockUnitDao().update(stock)
    }

    suspend fun updates(stocks: List<SPStockEntity>) {
        return localApi.stockUnitDao().updates(stocks)
    }

    suspend fun delete(id: String, storeId: Int) {
        return localApi.stockUnitDao().delete(id, storeId)
    }

    suspend fun findByIds(ids: List<String>, storeId: Int): List<SPStockEntity> {
        // The list is copied into an array for the DAO call; an empty list becomes an empty array.
        return localApi.stockUnitDao().findByIds(ids.toTypedArray(), storeId)
    }

}
