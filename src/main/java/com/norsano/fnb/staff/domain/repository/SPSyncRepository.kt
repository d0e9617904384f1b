/*
 * Declares local storage for SPMSync records, with every method taking a database name. Records
 * are looked up by client id, object id or id list, and listed either in full or excluding one
 * status. They are pruned by a Long time and retried through retryDataAsync. filterUpdate maps a
 * list of records to a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.SPMSync

interface SPSyncRepository : CRUDRepository<SPMSync, String> {
    suspend fun update(dbName: String, model: SPMSync)
    suspend fun updates(dbName: String, models: List<SPMSync>)
    /**
     * Returns a list for a single client id, so several records can share one client id.
     */
    suspend fun findById(dbName: String, clientId: String): List<SPMSync>
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMSync>
    suspend fun findObjectId(dbName: String, objectId: String): SPMSync
    suspend fun delete(dbName: String, id: String)
    suspend fun deleteByObjectIds(dbName: String, ids: List<String>)

    suspend fun filterOldSync(dbName: String, time: Long)

    suspend fun getAllAync(dbName: String): List<SPMSync>
    suspend fun getAllAyncExcept(dbName: String, status: Int): List<SPMSync>

    //Retry
    suspend fun retryDataAsync(dbName: String, retryOnce: Boolean)
    suspend fun insertIfNeed(dbName: String, entity: SPMSync)


    suspend fun getAll(dbName: String): Either<Failure, List<SPMSync>>

    //Filter update record
    suspend fun filterUpdate(dbName: String, itemsUpdate: List<SPMSync>): List<String>
}
