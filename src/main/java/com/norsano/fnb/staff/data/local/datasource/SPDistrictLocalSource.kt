/*
 * Serves province and district lookups plus district inserts, drawing on two DAOs from
 * AppDatabaseApi. All calls suspend, and the companion get reuses one cached instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.customers.SPDistrictEntity
import com.norsano.fnb.staff.data.entity.customers.SPProvinceEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class SPDistrictLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    /**
     * Returns provinces from provinceDao, not districts, even though it sits in the district
     * source.
     */
    suspend fun getAll(): List<SPProvinceEntity> {
        return localApi.provinceDao().getAll()
    }

    suspend fun getDistrictByProvinceId(provinceId: Int): List<SPDistrictEntity> {
        return localApi.districtDao().getDistrictByProvinceId(provinceId)
    }

    suspend fun save(
        entity: SPDistrictEntity
    ) {
        localApi.districtDao().insert(entity)
    }

    suspend fun saves(
        entity: List<SPDistrictEntity>
    ) {
        localApi.districtDao().inserts(entity)
    }

    companion object {
        private var instance: SPDistrictLocalSource? = null
        /**
         * Only the first call constructs an instance, and dbName is dropped by the secondary
         * constructor either way.
         */
        fun get(dbName: String, localApi: AppDatabaseApi): SPDistrictLocalSource {
            return instance ?: SPDistrictLocalSource(
                dbName,
                localApi
            ).also {
                instance = it
            }
        }

    }

}
