/*
 * Hands suspend reads and writes for mod set entities to the mod set DAO from AppDatabaseApi, and
 * none of its methods takes a storeId. The companion get caches the first instance it builds, and
 * injected instances are separate from it.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.mod.SPModSetEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPModSetLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Takes no store or limit argument, unlike the menu lookups.
     */
    suspend fun findAll(): List<SPModSetEntity> = localApi.modSetDao().findAll()

    suspend fun findById(id: String): SPModSetEntity = localApi.modSetDao().findById(id)

    suspend fun findByIds(ids: List<String>): List<SPModSetEntity> =
        localApi.modSetDao().findByIds(ids.toTypedArray())

    suspend fun save(modOption: SPModSetEntity): Unit =
        localApi.modSetDao().insert(modOption)

    suspend fun update(modOption: SPModSetEntity): Unit =
        localApi.modSetDao().update(modOption)

    suspend fun updates(modOptions: List<SPModSetEntity>): Unit =
        localApi.modSetDao().update(modOptions)

    suspend fun saves(modOptions: List<SPModSetEntity>): Unit =
        localApi.modSetDao().inserts(modOptions)

    suspend fun delete(id: String): Unit = localApi.modSetDao().delete(id)

    /**
     * Both findByIds and deletes turn the id list into an array before calling the DAO.
     */
    suspend fun deletes(ids: List<String>): Unit =
        localApi.modSetDao().deletes(ids.toTypedArray())

    companion object {
        private var instance: SPModSetLocalSource? = null
        // The instance is built on the first call and reused afterwards, whatever arguments are
        // given.
        fun get(dbName: String, localApi: AppDatabaseApi): SPModSetLocalSource {
            if (instance == null) {
                instance = SPModSetLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
