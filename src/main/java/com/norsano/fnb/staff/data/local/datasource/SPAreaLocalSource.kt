/*
 * Reads and writes area entities through the database's area DAO, with lookups scoped by store id.
 * Each method forwards straight to one DAO call and suspends, so callers must run it inside a
 * coroutine. An instance comes either from injection or from the companion's cached factory.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.area.SPAreaEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi

import javax.inject.Inject

class SPAreaLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {
    companion object {
        private var instance: SPAreaLocalSource? = null
        /**
         * Returns the first instance ever built. Later calls ignore their arguments, including a
         * different database API.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPAreaLocalSource {
            if (instance == null) {
                instance = SPAreaLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int, limit: Int): List<SPAreaEntity> = localApi.areaDao().findAll(storeId, limit)

    suspend fun findById(storeId: Int, id: String): SPAreaEntity? = localApi.areaDao().findById(storeId, id)

    /**
     * The DAO takes an array, so the id list is copied into one first.
     */
    suspend fun findByIds(storeId: Int, ids: List<String>): List<SPAreaEntity> =
        localApi.areaDao().findByIds(storeId, ids.toTypedArray())

    suspend fun save(areaEntity: SPAreaEntity) = localApi.areaDao().insert(areaEntity)

    suspend fun saves(areas: List<SPAreaEntity>) = localApi.areaDao().inserts(areas)

    suspend fun update(area: SPAreaEntity) = localApi.areaDao().update(area)

    suspend fun updates(areas: List<SPAreaEntity>) = localApi.areaDao().update(areas)
}
