/*
 * Gives access to SPItemEntity rows through itemDao of AppDatabaseApi, plus one joined read
 * through itemWithStockUnitDao. Rows can be looked up by id, ids, category, kitchen or text query,
 * and inserted, updated, deleted or assigned a kitchen. Each method fetches its DAO on every call
 * and passes its arguments on, turning lists into arrays where the DAO needs them. Unlike the
 * rest, the two kitchen setters are not suspend, so they run on whatever thread calls them.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.item.SPItemWithStockUnit
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPItemLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPItemLocalSource? = null

        fun get(dbName: String, localApi: AppDatabaseApi): SPItemLocalSource {
            if (instance == null) instance = SPItemLocalSource(dbName, localApi)
            return instance!!
        }
    }

    suspend fun findAll(): List<SPItemEntity> {
        return localApi.itemDao().findAll()
    }

    suspend fun find(query: String): List<SPItemEntity> {
        // Builds four patterns from the raw query, with % around it. For the query "tea" the DAO
        // gets "% tea%", "tea%", "%;tea%" and "tea%", so the prefix form is sent twice, and the
        // query text itself is inserted unchanged.
        return localApi.itemDao().find("% $query%", "$query%", "%;$query%", "$query%")
    }

    suspend fun findById(id: String): SPItemEntity? {
        return localApi.itemDao().findById(id)
    }

    suspend fun findByIds(id: List<String>): List<SPItemEntity> {
        return localApi.itemDao().findByIds(id.toTypedArray())
    }

    suspend fun save(item: SPItemEntity) {
        localApi.itemDao().insert(item)
    }

    suspend fun saves(items: List<SPItemEntity>) {
        localApi.itemDao().inserts(items)
    }

    suspend fun update(item: SPItemEntity) {
        localApi.itemDao().update(item)
    }

    suspend fun updates(items: List<SPItemEntity>) {
        localApi.itemDao().update(items)
    }

    suspend fun deletes(ids: List<String>) {
        localApi.itemDao().deletes(ids)
    }

    suspend fun findByCategoryId(categoryId: String): List<SPItemEntity> {
        return localApi.itemDao().findByCategoryId(categoryId)
    }

    suspend fun findByCategoryIds(categoryIds: List<String>): List<SPItemEntity> {
        return localApi.itemDao().findByCategoryIds(categoryIds.toTypedArray())
    }

    suspend fun findItemWithStockUnit(id: String): SPItemWithStockUnit {
        return localApi.itemWithStockUnitDao().getItemWithStockUnit(id)
    }

    suspend fun findByKitchen(params:String): List<SPItemEntity> {
          return localApi.itemDao().findByKitchen(params)
    }

    fun updateKitchen(ids : Array<String>, kitchen : String?) {
        // A null kitchen is sent as an empty string, so the DAO never receives null here.
        localApi.itemDao().updateKitchen(ids, kitchen ?: "")
    }

    // Update gia tri mac dinh
    fun initKitchen(kitchenId: String){
        localApi.itemDao().initKitchen(kitchenId)
    }
}
