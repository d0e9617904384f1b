/*
 * Gives the data layer service fee storage through serviceFeeDao() on localApi. It supports
 * lookups by client id, by a set of ids or for all rows, and insert, update and delete in single
 * and batch forms. Methods hold no state of their own and return whatever the DAO returns, while
 * the companion caches one instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPServiceFeeLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is not used; the database is taken from localApi
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun find(clientId: String) = localApi.serviceFeeDao().find(clientId)
    suspend fun update(entity: SPServiceFeeEntity) = localApi.serviceFeeDao().update(entity)
    suspend fun updates(entity: List<SPServiceFeeEntity>) = localApi.serviceFeeDao().update(entity)
    suspend fun getAll() = localApi.serviceFeeDao().getAll()
    suspend fun save(entity: SPServiceFeeEntity) = localApi.serviceFeeDao().insert(entity)
    suspend fun saves(entity: List<SPServiceFeeEntity>) = localApi.serviceFeeDao().inserts(entity)

    /**
     * Takes a List but turns it into an Array, since findByIds is called with one; an empty list
     * becomes an empty array.
     */
    suspend fun findById(ids: List<String>) =
        localApi.serviceFeeDao().findByIds(ids.toTypedArray())

    suspend fun deletes(ids: Array<String>) = localApi.serviceFeeDao().deletes(ids)
    suspend fun delete(id: String) = localApi.serviceFeeDao().delete(id)

    companion object {

        private var instance: SPServiceFeeLocalSource? = null

        // The first call creates and stores the instance; every later call returns it and ignores
        // its arguments.
        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPServiceFeeLocalSource {
            if (instance == null) {
                instance =
                    SPServiceFeeLocalSource(
                        dbName,
                        localApi
                    )
            }
            return instance!!
        }
    }
}
