/*
 * Serves two tables through AppDatabaseApi: print settings, looked up by client id or by what they
 * apply for, and print errors, which are saved, listed and removed. Each method forwards to
 * printSettingDao or printErrorDao, except deletePrintErrors, which first reads every stored error
 * and then deletes a computed set of keys. A companion get caches one shared instance.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.print.SPSPrintInfoEntity
import com.norsano.fnb.staff.data.entity.print_error.SPPrintErrorEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPPrintLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(clientId: String?) = localApi.printSettingDao().findAll(clientId)

    suspend fun findCurrent(applyFor: String?) =
        localApi.printSettingDao().findCurrent(applyFor)

    suspend fun find(clientId: String) = localApi.printSettingDao().find(clientId)

    suspend fun disableAll(clientIdException: String?, applyFor: String?) =
        localApi.printSettingDao().disableAll(clientIdException, applyFor)

    suspend fun update(entity: SPSPrintInfoEntity) = localApi.printSettingDao().update(entity)

    suspend fun updates(entity: List<SPSPrintInfoEntity>) = localApi.printSettingDao().update(entity)

    suspend fun getAll() = localApi.printSettingDao().getAll()

    suspend fun save(entity: SPSPrintInfoEntity) = localApi.printSettingDao().insert(entity)

    suspend fun saves(entity: List<SPSPrintInfoEntity>) = localApi.printSettingDao().inserts(entity)

    /**
     * The applyFor values are turned into an array because the DAO method takes one.
     */
    suspend fun clean(applyFors: List<String>) =
        localApi.printSettingDao().clean(applyFors.toTypedArray())

    suspend fun savePrintErrors(models: List<SPPrintErrorEntity>) {
        localApi.printErrorDao().savePrintError(models)
    }

    suspend fun getAllPrintErrors(): List<SPPrintErrorEntity> {
        return localApi.printErrorDao().getAll()
    }

    /**
     * Matches ids against both the dataId and the clientId of every stored error, then deletes by
     * the matched rows' clientId. For example, ids ["A"] with an error whose dataId is "A" and
     * whose clientId is "X" deletes key "X". An empty ids list matches nothing, so an empty array
     * is passed.
     */
    suspend fun deletePrintErrors(ids: List<String>) {
        localApi.printErrorDao().deletes(getAllPrintErrors().filter { it.dataId in ids || it.clientId in ids }.map { it.clientId }.toTypedArray())
    }

    suspend fun deleteAllPrintError() = localApi.printErrorDao().deleteTable()

    companion object {
        private var instance: SPPrintLocalSource? = null
        // Returns the instance cached by the first call, ignoring the arguments given on later
        // calls.
        fun get(dbName: String, localApi: AppDatabaseApi): SPPrintLocalSource {
            if (instance == null) {
                instance = SPPrintLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

}
