/*
 * Reads and writes SPTableEntity rows through the table DAO of AppDatabaseApi, looked up by table
 * id or by the area ids they belong to. Each method forwards to one DAO call. Instances come from
 * injection or from the companion get, which creates one on first call and reuses it.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.area.SPTableEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPTableLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    companion object {
        private var instance: SPTableLocalSource? = null
        /**
         * dbName is discarded, and only the first localApi takes effect.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPTableLocalSource {
            if (instance == null)
                instance = SPTableLocalSource(dbName, localApi)
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAllByAreaId(areaId: String): MutableList<SPTableEntity> {
        return localApi.tableDao().findAllByAreaId(areaId)
    }

    suspend fun findAllByAreaIds(areaIds: List<String>): MutableList<SPTableEntity> {
        // The list is copied into an array because the DAO query takes an array.
        return localApi.tableDao().findAllByAreaIds(areaIds.toTypedArray())
    }

    /**
     * Returns null when no table has this id.
     */
    suspend fun findById(id: String): SPTableEntity? {
        return localApi.tableDao().findById(id)
    }

    suspend fun findByIds(ids: Array<String>): MutableList<SPTableEntity> {
        return localApi.tableDao().findByIds(ids)
    }

    suspend fun save(model: SPTableEntity) {
        localApi.tableDao().insert(model)
    }

    suspend fun saves(modes: List<SPTableEntity>) {
        localApi.tableDao().inserts(modes)
    }

    suspend fun update(model: SPTableEntity) {
        localApi.tableDao().update(model)
    }

    suspend fun updates(models: List<SPTableEntity>) {
        localApi.tableDao().update(models)
    }

    /**
     * Declared nullable, so callers must handle a null result.
     */
    suspend fun getAll(): List<SPTableEntity>? {
        return localApi.tableDao().findAll()
    }
}
