/*
 * Gives suspend access to stored SPCategoryEntity rows through the category DAO of AppDatabaseApi.
 * Lookups of category lists and single categories take a storeId, while delete, deletes and
 * findIdItem work on ids alone. insertOrUpdate uses findIdItem to choose between save and update,
 * and the companion keeps one shared instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.category.SPCategoryEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi

class SPCategoryLocalSource(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAllCategory(storeId: Int): List<SPCategoryEntity> {
        return localApi.categoryDao().getAll(storeId)
    }

    suspend fun findCategoryById(id: String, storeId: Int): SPCategoryEntity? {
        return localApi.categoryDao().getCategoryById(id, storeId)
    }

    suspend fun findByIds(ids: List<String>, storeId: Int): List<SPCategoryEntity> {
        // The DAO takes the ids as an array, so the list is converted into one.
        return localApi.categoryDao().findbyIds(ids.toTypedArray(), storeId)
    }

    suspend fun saves(cates: List<SPCategoryEntity>) {
        return localApi.categoryDao().saves(cates)
    }

    suspend fun save(cat: SPCategoryEntity) {
        return localApi.categoryDao().save(cat)
    }

    suspend fun delete(id: String) {
        return localApi.categoryDao().delete(id)
    }

    suspend fun findIdItem(id: String): String? {
        return localApi.categoryDao().findIdItem(id)
    }

    suspend fun update(cat: SPCategoryEntity) {
        return localApi.categoryDao().update(cat)
    }

    suspend fun updates(cats: List<SPCategoryEntity>) {
        return localApi.categoryDao().updates(cats)
    }

    suspend fun insertOrUpdate(cat: SPCategoryEntity) {
        // If findIdItem gives null or an empty string for cat.clientId, the category is saved as
        // new; any other value sends it to update.
        val result = findIdItem(cat.clientId)
        if (result.isNullOrEmpty()) {
            save(cat)
        } else {
            update(cat)
        }
    }

    suspend fun deletes(ids: List<String>){
        localApi.categoryDao().deletes(ids.toTypedArray())
    }

    companion object {
        private var instance: SPCategoryLocalSource? = null

        /**
         * Only the first call's localApi is used, and later calls return that same instance
         * whatever they pass.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPCategoryLocalSource {
            if (instance == null) {
                instance = SPCategoryLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

}
