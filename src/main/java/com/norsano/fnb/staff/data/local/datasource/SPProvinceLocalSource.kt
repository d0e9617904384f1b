/*
 * Gives read and insert access to the province table through provinceDao from AppDatabaseApi,
 * either as the full list or through getLimitOne, and offers no update or delete methods.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.customers.SPProvinceEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPProvinceLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun getAll(): List<SPProvinceEntity> = localApi.provinceDao().getAll()

    suspend fun getLimitOne(): List<SPProvinceEntity> = localApi.provinceDao().getLimitOne()

    suspend fun save(entity: SPProvinceEntity) = localApi.provinceDao().insert(entity)

    suspend fun saves(entity: List<SPProvinceEntity>) = localApi.provinceDao().inserts(entity)

    companion object {
        private var instance: SPProvinceLocalSource? = null
        // The first call creates and stores the instance. Later calls get that same object
        // whatever arguments they pass.
        fun get(dbName: String, localApi: AppDatabaseApi): SPProvinceLocalSource {
            if (instance == null) {
                instance = SPProvinceLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
