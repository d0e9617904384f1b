/*
 * Manages SPSyncEntity rows through the sync DAO of AppDatabaseApi. Callers save rows, look them
 * up and update them, and delete them by id, object id or row; they can also reset rows for retry
 * and prune old ones. Each method forwards to one DAO call, and only retryDataAsync and
 * filterOldSync compute their arguments first. Instances come from injection or from the companion
 * get, which creates one on first call and reuses it.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.sync.SPSyncEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPSyncLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {
    companion object {
        private var instance: SPSyncLocalSource? = null
        /**
         * Later calls ignore their arguments and return the first instance.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPSyncLocalSource {
            if (instance == null)
                instance = SPSyncLocalSource(dbName, localApi)
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun find(clientId: String): List<SPSyncEntity> {
        return localApi.syncDao().find(clientId)
    }

    suspend fun update(entity: SPSyncEntity) {
        localApi.syncDao().update(entity)
    }

    suspend fun updates(entity: List<SPSyncEntity>) {
        localApi.syncDao().update(entity)
    }

    suspend fun getAll(): List<SPSyncEntity> {
        return localApi.syncDao().getAll()
    }

    suspend fun getAsync(): List<SPSyncEntity> {
        return localApi.syncDao().getAsync()
    }

    suspend fun getAsyncExcept(status: Int): List<SPSyncEntity> {
        return localApi.syncDao().getAsyncExcept(status)
    }

    suspend fun save(entity: SPSyncEntity) {
        return localApi.syncDao().insert(entity)
    }

    suspend fun saves(entity: List<SPSyncEntity>) {
        return localApi.syncDao().inserts(entity)
    }

    /**
     * true is sent to the DAO as 2 and false as 0; the DAO decides what each value selects.
     */
    suspend fun retryDataAsync(retryOnce: Boolean) {
        if (retryOnce == true)
            localApi.syncDao().retryDataAsync(2)
        else
            localApi.syncDao().retryDataAsync(0)
    }

    suspend fun findById(ids: List<String>): List<SPSyncEntity> {
        // The id list is copied into an array because the DAO lookup takes an array.
        return localApi.syncDao().findByIds(ids.toTypedArray())
    }

    suspend fun deletes(ids: Array<String>) {
        return localApi.syncDao().deletes(ids)
    }

    suspend fun deleteRows(entities: List<SPSyncEntity>) {
        return localApi.syncDao().deleteRows(entities)
    }

    suspend fun delete(id: String) {
        return localApi.syncDao().delete(id)
    }

    /**
     * Calls the same DAO deletes method as deletes does, so the two behave identically for a given
     * array.
     */
    suspend fun deleteByObjectIds(ids: Array<String>) {
        return localApi.syncDao().deletes(ids)
    }

    /**
     * The DAO gets time and a cutoff 2,592,000 lower; for example, time 3,000,000 gives a cutoff
     * of 408,000.
     */
    suspend fun filterOldSync(time: Long) {
        // 30 days in seconds
        return localApi.syncDao().filterOldSync(time, time - 60 * 60 * 24 * 30)
    }

    suspend fun findObjectId(objectId: String): SPSyncEntity {
        // A missing row is replaced by a default SPSyncEntity.
        // Exceptions from the lookup propagate to the caller.
        return try {
            localApi.syncDao().findObjectId(objectId) ?: SPSyncEntity()
        } catch (e: Exception) {
            throw e
        }
    }
}
