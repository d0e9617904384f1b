/*
 * Gives suspend access to SPItemModSetMappingEntity rows through itemModSetDao of AppDatabaseApi,
 * with single and batch insert, update and delete. findById, findByItemId and finByItemIds also
 * pass a storeId to the DAO, while findAll, the updates and the deletes take none. Each method
 * fetches the DAO on every call and passes its arguments on; item id lists become arrays for the
 * DAO's findByItemIds.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPItemModSetLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPItemModSetLocalSource? = null

        fun get(dbName: String, localApi: AppDatabaseApi): SPItemModSetLocalSource {
            if (instance == null) instance = SPItemModSetLocalSource(dbName, localApi)
            return instance!!
        }
    }

    suspend fun findAll(): List<SPItemModSetMappingEntity> {
        return localApi.itemModSetDao().findAll()
    }

    suspend fun findById(id: String, storeId : Int): SPItemModSetMappingEntity? {
        return localApi.itemModSetDao().findById(id,storeId)
    }

    suspend fun save(item: SPItemModSetMappingEntity) {
        localApi.itemModSetDao().insert(item)
    }

    suspend fun saves(items: List<SPItemModSetMappingEntity>) {
        localApi.itemModSetDao().inserts(items)
    }

    suspend fun findByItemId(itemid: String,storeId: Int): List<SPItemModSetMappingEntity> {
        return localApi.itemModSetDao().findByItemId(itemid,storeId)
    }

    /**
     * Unlike getByItemIdsOrModSetIds in the ingredient source, this method still passes an empty
     * itemids list on to the DAO.
     */
    suspend fun finByItemIds(itemids: List<String>, storeId : Int): List<SPItemModSetMappingEntity> {
        return localApi.itemModSetDao().findByItemIds(itemids.toTypedArray(),storeId)
    }

    suspend fun update(model: SPItemModSetMappingEntity) {
        localApi.itemModSetDao().update(model)
    }

    suspend fun update(models: List<SPItemModSetMappingEntity>) {
        localApi.itemModSetDao().update(models)
    }

    suspend fun deletes(ids: List<String>) {
        localApi.itemModSetDao().deletes(ids)
    }

    /**
     * Deletes by item id rather than by mapping id, using the list exactly as given.
     */
    suspend fun deleteAllByItemIds(itemids: List<String>) {
        localApi.itemModSetDao().deleteAllByItemIds(itemids)
    }
}
