/*
 * Reads and writes SPStoreSettingEntity rows through the store setting DAO of AppDatabaseApi, each
 * method forwarding to a single DAO call. Lookups are scoped by store id and match rows by client
 * id, by key, or by a dirty value. Instances come from injection or from the companion get, which
 * builds one on first call and returns it afterwards.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPStoreSettingLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {
    companion object {
        private var instance: SPStoreSettingLocalSource? = null
        /**
         * The first call fixes which localApi is used; dbName goes to the secondary constructor,
         * which drops it.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPStoreSettingLocalSource {
            if (instance == null)
                instance = SPStoreSettingLocalSource(dbName, localApi)
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int): List<SPStoreSettingEntity> {
        return localApi.storeSettingDao().findAll(storeId)
    }

    /**
     * The dirty argument reaches the DAO unchanged, so the caller chooses which dirty value to
     * match.
     */
    suspend fun findAllNotAsync(
        storeId: Int,
        dirty: Int
    ): List<SPStoreSettingEntity> {
        return localApi.storeSettingDao().findAllNotAsync(storeId, dirty)
    }

    suspend fun findByIds(
        storeId: Int,
        clientIds: List<String>
    ): List<SPStoreSettingEntity> {
        return localApi.storeSettingDao().findByIds(storeId, clientIds.toTypedArray())
    }

    /**
     * Returns null when no row matches, unlike the stock unit source, which substitutes a default
     * entity.
     */
    suspend fun findById(storeId: Int, clientId: String): SPStoreSettingEntity? {
        return localApi.storeSettingDao().findById(storeId, clientId)
    }

    suspend fun save(entity: SPStoreSettingEntity) {
        localApi.storeSettingDao().insert(entity)
    }

    suspend fun saves(entitys: List<SPStoreSettingEntity>) {
        localApi.storeSettingDao().inserts(entitys)
    }

    suspend fun update(entity: SPStoreSettingEntity) {
        localApi.storeSettingDao().update(entity)
    }

    suspend fun updates(entitys: List<SPStoreSettingEntity>) {
        // Uses the list form of the DAO update, the same method name the single-entity update
        // calls.
        localApi.storeSettingDao().update(entitys)
    }

    suspend fun findSetting(storeId: Int, key: String): SPStoreSettingEntity? {
        return localApi.storeSettingDao().findKey(storeId, key)
    }

    /**
     * Same store and key lookup as findSetting, but returns a list of matches instead of one
     * nullable row.
     */
    suspend fun findSettings(storeId: Int, key: String): List<SPStoreSettingEntity> {
        return localApi.storeSettingDao().findKeys(storeId, key)
    }
}
