/*
 * Wraps the order-print DAO reached through AppDatabaseApi so callers can read, insert, update,
 * mark and clear print records with suspend calls. Instances come from constructor injection or
 * from the companion's get, which keeps one shared instance. Every method forwards straight to the
 * DAO with no extra logic.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderPrintLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderPrintLocalSource? = null
        // Only the first call's localApi is kept; later calls return the cached instance and
        // ignore their arguments.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderPrintLocalSource {
            if (instance == null) {
                instance = SPOrderPrintLocalSource(
                    dbName,
                    localApi
                )
            }
            return instance!!
        }
    }

    suspend fun getAll(): List<SPOrderPrintEntity> = localApi.orderPrintDao().getAll()

    suspend fun save(entity: SPOrderPrintEntity) { localApi.orderPrintDao().insert(entity) }

    suspend fun saves(entity: List<SPOrderPrintEntity>) { localApi.orderPrintDao().inserts(entity) }

    suspend fun update(entity: SPOrderPrintEntity) { localApi.orderPrintDao().update(entity) }

    suspend fun updates(entity: List<SPOrderPrintEntity>) { localApi.orderPrintDao().update(entity) }

    /**
     * The model string goes to the DAO's markPrint unchanged.
     */
    suspend fun markPrint(model: String) { localApi.orderPrintDao().markPrint(model) }

    suspend fun clearAll() { localApi.orderPrintDao().clearAll() }
}
