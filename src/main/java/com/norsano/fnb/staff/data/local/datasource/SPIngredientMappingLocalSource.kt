/*
 * Gives the data layer suspend access to SPIngredientMappingEntity rows through itemIngredientDao
 * of AppDatabaseApi. It can look rows up by id, by ingredient ids, by item ids, or by an
 * item-or-mod-set id with an object type, and it can insert, update and delete them. Each method
 * fetches the DAO from localApi on every call and passes its arguments on, turning id lists into
 * arrays where the DAO takes arrays. An instance comes either from injection or from the companion
 * get, which keeps one shared instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPIngredientMappingLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    /**
     * dbName is accepted only to match the signature of get and is not stored; the object is built
     * from localApi alone.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPIngredientMappingLocalSource? = null

        // Creates the instance on the first call and returns that same object afterwards, so the
        // dbName and localApi passed to later calls have no effect.
        fun get(dbName: String, localApi: AppDatabaseApi): SPIngredientMappingLocalSource {
            if (instance == null) instance = SPIngredientMappingLocalSource(dbName, localApi)
            return instance!!
        }
    }

    suspend fun findAll(): List<SPIngredientMappingEntity> {
        return localApi.itemIngredientDao().findAll()
    }

    suspend fun findById(id: String): SPIngredientMappingEntity? {
        return localApi.itemIngredientDao().findById(id)
    }

    suspend fun save(ingredient: SPIngredientMappingEntity) {
        localApi.itemIngredientDao().insert(ingredient)
    }

    suspend fun saves(ingredients: List<SPIngredientMappingEntity>) {
        localApi.itemIngredientDao().inserts(ingredients)
    }

    suspend fun findByIngredientIds(ids: List<String>): List<SPIngredientMappingEntity>{
        return localApi.itemIngredientDao().findByIngredientIds(ids.toTypedArray())
    }

    suspend fun getByItemIdOrModSetId(itemOrModsetId: String, objectType: String): List<SPIngredientMappingEntity> {
        return localApi.itemIngredientDao().findByItemIdOrModSetId(itemOrModsetId, objectType)
    }

    suspend fun findByItemId(itemId: String): List<SPIngredientMappingEntity> {
        return localApi.itemIngredientDao().findByItemId(itemId)
    }

    suspend fun findByItemAndObjecId(itemId: String, objectId: String): SPIngredientMappingEntity {
        return localApi.itemIngredientDao().findByItemAndObjectId(itemId, objectId)
    }

    suspend fun findByItemIds(itemIds: List<String>): List<SPIngredientMappingEntity> {
        return localApi.itemIngredientDao().findByItemIds(itemIds.toTypedArray())
    }

    /**
     * An empty id list returns emptyList() without calling the DAO, so the array query never runs
     * with no ids; the other list methods here pass empty lists straight through.
     */
    suspend fun getByItemIdsOrModSetIds(itemOrModsetIds: List<String>, objectType: String): List<SPIngredientMappingEntity> {
        return if(itemOrModsetIds.isNotEmpty()) {
            localApi.itemIngredientDao().findByItemIdsOrModSetIds(itemOrModsetIds.toTypedArray(), objectType)
        } else emptyList()
    }

    suspend fun delete(id: String) {
        localApi.itemIngredientDao().delete(id)
    }

    suspend fun deletes(ids: List<String>) {
        localApi.itemIngredientDao().deletes(ids)
    }

    suspend fun update(ingredient: SPIngredientMappingEntity) {
        localApi.itemIngredientDao().update(ingredient)
    }

    suspend fun updates(ingredient: List<SPIngredientMappingEntity>) {
        localApi.itemIngredientDao().update(ingredient)
    }

    suspend fun deleteAllByItemIds(itemids: List<String>) {
        localApi.itemIngredientDao().deleteAllByItemIds(itemids)
    }
}
