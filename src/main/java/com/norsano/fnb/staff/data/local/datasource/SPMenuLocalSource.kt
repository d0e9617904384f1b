/*
 * Gives suspend read and write access to menu entities by handing each call to either the menu DAO
 * or the menu-with-object DAO from the shared AppDatabaseApi. Instances come either from
 * dependency injection through the primary constructor or from the companion's cached get, and
 * these are separate objects.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.menu.SPMenuEntity
import com.norsano.fnb.staff.data.entity.menu.SPMenuWithObject
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPMenuLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Results are limited to one store, and limit is passed to the DAO unchanged.
     */
    suspend fun findAll(storeId: Int, limit: Int): List<SPMenuEntity> =
        localApi.menuDao().findAll(storeId, limit)

    suspend fun findById(id: String, storeId: Int): SPMenuEntity =
        localApi.menuDao().findById(id, storeId)

    /**
     * The id list is copied into an array for the DAO query, and results are limited to a store as
     * in findById.
     */
    suspend fun findByIds(ids: List<String>, storeId: Int): List<SPMenuEntity> =
        localApi.menuDao().findByIds(ids.toTypedArray(), storeId)

    suspend fun save(menu: SPMenuEntity): Unit = localApi.menuDao().insert(menu)

    suspend fun update(menu: SPMenuEntity): Unit = localApi.menuDao().update(menu)

    suspend fun updates(menus: List<SPMenuEntity>): Unit = localApi.menuDao().update(menus)

    suspend fun saves(menus: List<SPMenuEntity>):Unit = localApi.menuDao().inserts(menus)

    suspend fun delete(id: String): Unit = localApi.menuDao().delete(id)

    suspend fun deletes(ids: List<String>):Unit = localApi.menuDao().deletes(ids)

    /**
     * Unlike the other lookups, this takes no storeId and reads through a different DAO.
     */
    suspend fun findMenuWithObjectById(id: String): SPMenuWithObject =
        localApi.menuWithObjectDao().findMenuWithObjectById(id)

    companion object {
        private var instance: SPMenuLocalSource? = null
        // Creates the instance on the first call only; later calls return that same object and
        // ignore the arguments they pass.
        fun get(dbName: String, localApi: AppDatabaseApi): SPMenuLocalSource {
            if (instance == null) {
                instance = SPMenuLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
