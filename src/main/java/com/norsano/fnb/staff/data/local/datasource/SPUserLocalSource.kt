/*
 * Forwards staff-entity storage calls to the database's userDao, and each method returns the
 * result of that single suspend DAO call. Instances come from injection or from the companion's
 * get, which caches the first one it builds.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPUserLocalSource @Inject constructor(
        val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

    suspend fun save(model: SPStaffEntity) = localApi.userDao().insert(model)

    suspend fun findById(id: String) = localApi.userDao().findById(id)

    suspend fun saves(entities: List<SPStaffEntity>) = localApi.userDao().inserts(entities)

    suspend fun update(entity: SPStaffEntity) = localApi.userDao().update(entity)

    /**
     * This calls the same DAO update name as the single-entity method; the list argument type
     * selects which one runs.
     */
    suspend fun updates(entities: List<SPStaffEntity>) = localApi.userDao().update(entities)

    suspend fun findByPassCode(passCode: String) = localApi.userDao().findByPassCode(passCode)

    suspend fun clear() = localApi.userDao().clear()

    suspend fun getAll() = localApi.userDao().getAll()

    companion object {

        private var instance: SPUserLocalSource? = null

        fun get(
                localApi: AppDatabaseApi
        ): SPUserLocalSource {
            // Once set, the cached instance is returned as is, so a different localApi passed
            // later has no effect.
            if (instance == null) {
                instance =
                    SPUserLocalSource(
                        localApi
                    )
            }
            return instance!!
        }
    }
}
