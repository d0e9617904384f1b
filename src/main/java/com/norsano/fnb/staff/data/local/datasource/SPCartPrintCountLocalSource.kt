/*
 * Forwards cart print-count reads and writes to cartPrintCountDao. It uses the same companion
 * singleton as the cart source: the first get call builds the instance, and later calls return it
 * whatever arguments they pass.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPCartPrintCountLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    /**
     * dbName is dropped; only localApi is kept.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPCartPrintCountLocalSource? = null
        fun get(dbName: String, localApi: AppDatabaseApi): SPCartPrintCountLocalSource {
            if (instance == null) {
                instance = SPCartPrintCountLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    /**
     * The result is nullable, so callers must handle a cart with no stored count.
     */
    suspend fun getCartPrintCountById(cartId: String): SPCartPrintCountEntity? {
        return localApi.cartPrintCountDao().getCartPrintById(cartId)
    }

    suspend fun saves(cartPrints: List<SPCartPrintCountEntity>) {
        localApi.cartPrintCountDao().inserts(cartPrints)
    }

    suspend fun save(cartPrint: SPCartPrintCountEntity) {
        localApi.cartPrintCountDao().insert(cartPrint)
    }

    suspend fun getTotalCountCartPrint(): Int {
        return localApi.cartPrintCountDao().getCountCartPrint()
    }

    /**
     * limit is passed on unchanged; the DAO decides which rows it removes.
     */
    suspend fun deleteCartPrint(limit: Int) {
        localApi.cartPrintCountDao().deleteCartPrint(limit)
    }

}
