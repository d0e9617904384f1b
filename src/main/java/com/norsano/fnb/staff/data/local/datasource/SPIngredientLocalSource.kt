/*
 * Routes ingredient queries and edits to the ingredient DAO of AppDatabaseApi, scoping listing,
 * single lookups and deletion by storeId. No state besides localApi is held. A companion get
 * caches one instance after its first call.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class SPIngredientLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int, limit: Int): List<SPIngredientEntity> {
        return localApi.ingredientDao().findAll(storeId, limit)
    }

    /**
     * Takes id before storeId but hands them to getIngredientById in the reverse order. The return
     * type is non-null, so no not-found case is expressed here.
     */
    suspend fun findById(id: String, storeId: Int): SPIngredientEntity {
        return localApi.ingredientDao().getIngredientById(storeId, id)
    }

    /**
     * Unlike findAll and findById, passes no storeId, only the ids as an array.
     */
    suspend fun findbyIds(ids: List<String>): List<SPIngredientEntity> {
        return localApi.ingredientDao().findByIds(ids.toTypedArray())
    }

    suspend fun save(inredient: SPIngredientEntity) {
        localApi.ingredientDao().insert(inredient)
    }

    suspend fun saves(ingredients: List<SPIngredientEntity>) {
        localApi.ingredientDao().inserts(ingredients)
    }

    /**
     * Deletes by id and storeId together, passing them in the same order as this method receives
     * them.
     */
    suspend fun delete(id: String, storeId: Int) {
        localApi.ingredientDao().delete(id, storeId)
    }

    suspend fun update(model: SPIngredientEntity) {
        localApi.ingredientDao().update(model)
    }

    suspend fun updates(models: List<SPIngredientEntity>) {
        localApi.ingredientDao().update(models)
    }

    companion object {
        private var instance: SPIngredientLocalSource? = null
        fun get(dbName: String, localApi: AppDatabaseApi): SPIngredientLocalSource {
            return instance ?: SPIngredientLocalSource(
                dbName,
                localApi
            ).also {
                instance = it
            }
        }

    }

}
