/*
 * Wraps the kitchen DAO from localApi so callers can read, save, update and delete kitchen
 * records, converting id lists to arrays for the DAO. insertOrUpdate chooses between save and
 * update by first looking the entity up by clientId. The companion's get hands out one cached
 * instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi

class SPKitchenLocalSource(val localApi: AppDatabaseApi) :LocalDataSource(localApi) {
  constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

  suspend fun findAllKitchen() = localApi.kitchenDao().getAll()

  suspend fun findById(id: String) = localApi.kitchenDao().findById(id)

  suspend fun findByIds(ids: List<String>) = localApi.kitchenDao().findbyIds(ids.toTypedArray())


  suspend fun saves(cates: List<SPKitchenEntity>) = localApi.kitchenDao().saves(cates)

  suspend fun save(cat: SPKitchenEntity) = localApi.kitchenDao().save(cat)

  suspend fun delete(id: String) = localApi.kitchenDao().delete(id)

  suspend fun update(cat: SPKitchenEntity) = localApi.kitchenDao().update(cat)

  suspend fun updates(cats: List<SPKitchenEntity>) = localApi.kitchenDao().updates(cats)

  /**
   * The lookup uses cat.clientId: if findById returns null the entity goes through save, otherwise
   * through update, so a second call with the same clientId updates instead of inserting again.
   */
  suspend fun insertOrUpdate(cat: SPKitchenEntity) {
    val dbCat = localApi.kitchenDao().findById(cat.clientId)
    if (dbCat == null) {
      save(cat)
    } else {
      update(cat)
    }
  }

  suspend fun deletes(ids: List<String>) = localApi.kitchenDao().deletes(ids.toTypedArray())

  suspend fun clear() = localApi.kitchenDao().clear()

  companion object {
    private var instance: SPKitchenLocalSource? = null
    // Returns the first instance created. Arguments on later calls have no effect, and dbName is
    // dropped by the secondary constructor.
    fun get(dbName: String,localApi: AppDatabaseApi): SPKitchenLocalSource {
      if (instance == null) {
        instance = SPKitchenLocalSource(
          dbName, localApi
        )
      }
      return instance!!
    }
  }
}
