/*
 * Wraps the modifier-option DAO from AppDatabaseApi in suspend methods that read, insert, update
 * and delete option entities, each mapping to one DAO call. Options can be fetched or removed by
 * the ids of their owning mod sets, and the companion caches one instance built on the first
 * request.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPModOptionLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Takes no storeId, unlike findByModSetIds.
     */
    suspend fun findAll(): List<SPModOptionEntity> = localApi.modOptionDao().findAll()

    /**
     * The mod set ids become an array for the DAO, while deleteByModSetIds below passes its list
     * unchanged.
     */
    suspend fun findByModSetIds(storeId: Int, modSetIds: List<String>): List<SPModOptionEntity> =
        localApi.modOptionDao().findByModSetIds(modSetIds.toTypedArray(), storeId)

    suspend fun findById(id: String): SPModOptionEntity = localApi.modOptionDao().findById(id)

    suspend fun save(modOption: SPModOptionEntity): Unit =
        localApi.modOptionDao().insert(modOption)

    suspend fun update(modOption: SPModOptionEntity): Unit =
        localApi.modOptionDao().update(modOption)

    suspend fun updates(modOptions: List<SPModOptionEntity>): Unit =
        localApi.modOptionDao().update(modOptions)

    suspend fun saves(modOptions: List<SPModOptionEntity>): Unit =
        localApi.modOptionDao().inserts(modOptions)

    suspend fun delete(id: String): Unit = localApi.modOptionDao().delete(id)

    suspend fun deleteByModSetIds(modsetIds: List<String>): Unit =
        localApi.modOptionDao().deleteByModSetIds(modsetIds)

    companion object {
        private var instance: SPModOptionLocalSource? = null
        // Returns the instance cached by the first call; the arguments of later calls are ignored.
        fun get(dbName: String, localApi: AppDatabaseApi): SPModOptionLocalSource {
            if (instance == null) {
                instance =
                    SPModOptionLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
