/*
 * Forwards app-version records to the database's versionDao. Reads are filtered by storeId, and
 * writes take either one entity or a list. Each method is a single suspend call that returns the
 * DAO's result. The companion's get hands out one cached instance, built on first use.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.version.SPVersionEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPVersionLocalSource @Inject constructor(
        val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

        /**
         * dbName is dropped; the object depends only on localApi.
         */
        constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

        suspend fun findAll(storeId: Int) = localApi.versionDao().findAll(storeId)

        /**
         * The DAO takes storeId first, so the arguments are passed in the reverse of this method's
         * own order.
         */
        suspend fun findById(id: String, storeId: Int) = localApi.versionDao().findById(storeId,id)

        suspend fun findByVersionKey(storeId: Int, versionKey:String) = localApi.versionDao().findByVersionKey(storeId, versionKey)

        suspend fun save(version: SPVersionEntity) = localApi.versionDao().insert(version)

        suspend fun saves(versions: List<SPVersionEntity>) = localApi.versionDao().inserts(versions)

        suspend fun update(version: SPVersionEntity) = localApi.versionDao().update(version)

        suspend fun updates(versions: List<SPVersionEntity>) = localApi.versionDao().update(versions)

        companion object {

                private var instance: SPVersionLocalSource? = null

                fun get(
                        dbName: String,
                        localApi: AppDatabaseApi
                ): SPVersionLocalSource {
                        // The instance is created only when this check finds it null; later
                        // arguments never replace the cached instance.
                        if (instance == null) {
                                instance =
                                        SPVersionLocalSource(
                                                dbName,
                                                localApi
                                        )
                        }
                        return instance!!
                }
        }
}
