/*
 * Reads and writes SPCashEntity records through the cash drawer DAO of AppDatabaseApi, with each
 * method making one suspend DAO call. Reads return whole entities, but every write passes only
 * each entity's cashDrawer, so nothing else the entity carries is written here. An instance comes
 * from injection or from the companion's shared one.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.cash.SPCashEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPCashLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Returns a non-null entity, while getCashLast's result may be null.
     */
    suspend fun findCurrent(): SPCashEntity =
        localApi.cashDrawerDao().findCurrent()

    suspend fun find(clientId: String): SPCashEntity =
        localApi.cashDrawerDao().find(clientId)

    suspend fun update(entity: SPCashEntity) {
        localApi.cashDrawerDao().update(entity.cashDrawer)
    }

    suspend fun updates(entity: List<SPCashEntity>) {
        localApi.cashDrawerDao().update(entity.map { it.cashDrawer })
    }

    suspend fun getAll(): List<SPCashEntity> =
        localApi.cashDrawerDao().getAll()

    suspend fun save(entity: SPCashEntity) {
        try {
            localApi.cashDrawerDao().insert(entity.cashDrawer)
        } catch (ex: Exception) {
            // insert failures and cancellation reach the caller
            throw ex
        }
    }

    suspend fun saves(entity: List<SPCashEntity>) {
        // As in save, insert failures here reach the caller.
        localApi.cashDrawerDao().inserts(entity.map { it.cashDrawer })
    }

    /**
     * Passes the given time to the DAO's getCashNew and returns its nullable result.
     */
    suspend fun getCashLast(time: Long): SPCashEntity? =
        localApi.cashDrawerDao().getCashNew(time)

    suspend fun delete(clientId: String) {
        localApi.cashDrawerDao().delete(clientId)
    }

    companion object {
        private var instance: SPCashLocalSource? = null
        /**
         * The first call builds and keeps the instance, and later calls return it whatever
         * arguments they pass.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPCashLocalSource {
            if (instance == null) {
                instance = SPCashLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

}
