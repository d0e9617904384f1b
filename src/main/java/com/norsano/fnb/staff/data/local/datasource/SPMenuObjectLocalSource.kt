/*
 * Hands suspend queries and writes for menu-to-object map entities to the menu-object DAO from
 * AppDatabaseApi, adding nothing beyond turning some id lists into arrays. Menu-keyed lookups come
 * in pairs, a broad one and one narrowed by an objectType string. Most lookups take a storeId. As
 * in the other local sources, the companion keeps one cached instance that is separate from any
 * injected one.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.menu.SPMenuObjectMapEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPMenuObjectLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int, limit: Int): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAll(storeId, limit)

    /**
     * The public order is storeId then ids, but the DAO receives ids first, so a change to either
     * signature must keep the two matched.
     */
    suspend fun findByIds(storeId: Int, ids: List<String>): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findByIds(ids.toTypedArray(), storeId)

    suspend fun findById(id: String): SPMenuObjectMapEntity = localApi.menuObjectDao().findById(id)

    /**
     * Passes a fixed true as the DAO's second argument, so callers of this method cannot choose
     * that value.
     */
    suspend fun delete(id: String): Unit = localApi.menuObjectDao().delete(id, true)

    suspend fun deletes(ids: List<String>): Unit = localApi.menuObjectDao().deletes(ids)

    /**
     * The two deleteByMenu overloads remove maps by owning menu: this one passes its list as is,
     * and the one below takes a single id.
     */
    suspend fun deleteByMenu(ids: List<String>): Unit = localApi.menuObjectDao().deleteByMenu(ids)

    suspend fun deleteByMenu(id: String): Unit = localApi.menuObjectDao().deleteByMenu(id)

    suspend fun save(model: SPMenuObjectMapEntity): Unit = localApi.menuObjectDao().insert(model)

    suspend fun update(model: SPMenuObjectMapEntity): Unit = localApi.menuObjectDao().update(model)

    suspend fun updates(model: List<SPMenuObjectMapEntity>): Unit =
        localApi.menuObjectDao().update(model)

    suspend fun saves(models: List<SPMenuObjectMapEntity>): Unit =
        localApi.menuObjectDao().inserts(models)

    suspend fun findAllByMenuId(id: String, storeId: Int): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAllByMenuId(id, storeId)

    /**
     * Works like the overload above, with results also narrowed by objectType.
     */
    suspend fun findAllByMenuId(id: String, storeId: Int, objectType: String): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAllByMenuId(id, storeId, objectType)

    suspend fun findAllByMenuIds(menuIds: List<String>, storeId: Int): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAllByMenuIds(menuIds.toTypedArray(), storeId)

    suspend fun findAllByMenuIds(menuIds: List<String>, storeId: Int, objectType: String): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAllByMenuIds(menuIds.toTypedArray(), storeId, objectType)

    /**
     * Takes a single objectId string despite the plural name and, unlike the menu lookups, passes
     * no storeId.
     */
    suspend fun findAllByObjectIds(objectId: String, objectType: String): List<SPMenuObjectMapEntity> =
        localApi.menuObjectDao().findAllByObjectIds(objectId, objectType)

    companion object {
        private var instance: SPMenuObjectLocalSource? = null
        // The first call builds and caches the instance; later calls return it whatever dbName or
        // localApi they pass.
        fun get(dbName: String, localApi: AppDatabaseApi): SPMenuObjectLocalSource {
            if (instance == null) {
                instance = SPMenuObjectLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
