/*
 * Gives suspend access to SPItemDefaultEntity rows through itemDefaultDao of AppDatabaseApi: read
 * all, save a list, or read one by id. Each method is a direct forward, with the DAO fetched on
 * each call. Instances come from injection or from the companion get, which caches the first one
 * it builds.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPItemDefaultLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPItemDefaultLocalSource? = null

        fun get(dbName: String, localApi: AppDatabaseApi): SPItemDefaultLocalSource {
            if (instance == null) instance = SPItemDefaultLocalSource(dbName, localApi)
            return instance!!
        }
    }

    suspend fun getAll(): List<SPItemDefaultEntity>? {
        return localApi.itemDefaultDao().getAll()
    }

    /**
     * Returns the DAO's list of nullable Longs unchanged, so any nulls in it reach the caller as
     * they are.
     */
    suspend fun saveAll(items: List<SPItemDefaultEntity>): List<Long?>? {
        return localApi.itemDefaultDao().saveItemDefault(items)
    }

    suspend fun getItemDefaultById(id: String): SPItemDefaultEntity? {
        return localApi.itemDefaultDao().getItemDefaultId(id)
    }
}
