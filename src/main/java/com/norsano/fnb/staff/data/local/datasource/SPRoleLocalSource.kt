/*
 * Forwards role records to ruleDao() on localApi for insert, update, lookup by client id and
 * clear. The companion holds a single lazily built instance for code outside injection.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.staff.SPRoleEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPRoleLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(
    localApi
) {
    // dbName is not used; the database is taken from localApi
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun save(entity: SPRoleEntity) = localApi.ruleDao().insert(entity)
    suspend fun saves(entity: List<SPRoleEntity>) = localApi.ruleDao().inserts(entity)
    suspend fun updates(entity: List<SPRoleEntity>) = localApi.ruleDao().update(entity)
    suspend fun update(entity: SPRoleEntity) = localApi.ruleDao().update(entity)

    suspend fun findBydId(clientId: String) = localApi.ruleDao().findById(clientId)
    suspend fun clear() = localApi.ruleDao().clear()

    companion object {

        private var instance: SPRoleLocalSource? = null

        // Builds the instance on the first call only; later calls return it and ignore the dbName
        // and localApi they pass, so the database given by the first caller stays bound.
        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPRoleLocalSource {
            if (instance == null) {
                instance = SPRoleLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }
}
