/*
 * Keeps a local queue of sync entries in a database named per call, converting between domain
 * SPMSync objects and stored SPSyncEntity rows through syncMapper. Each public method except
 * filterUpdate first calls createOrOpenDB to point the shared localSource field at that database,
 * then hands the work to it. filterUpdate matches fetched copies against entries already pushed
 * (status 1), deletes the matched rows and returns their clientIds. insertIfNeed queues an entry
 * only when no equivalent pending one exists. Read methods either wrap failures in Either or fall
 * back to an empty list.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.SPSyncEntity
import com.norsano.fnb.staff.data.entity.sync.SPSyncEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPSyncLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.repository.SPSyncRepository

import java.math.BigDecimal

import javax.inject.Inject

class SPSyncRepositoryImpl @Inject constructor(
    val context: Context,
    val syncMapper: SPSyncEntityMapper
) :
    SPSyncRepository {
    /**
     * Set only by createOrOpenDB, so reading it before any open throws
     * UninitializedPropertyAccessException. It is one field shared by all calls, so the database
     * opened last is the one every later call uses.
     */
    private lateinit var localSource: SPSyncLocalSource

    /**
     * Replaces localSource on every call with the source SPSyncLocalSource.get returns for this
     * dbName and its database handle.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource =
            SPSyncLocalSource.get(
                dbName, AppDatabaseApiImpl.get(
                    context,
                    dbName
                )
            )
    }

    override suspend fun update(dbName: String, model: SPMSync) {
        createOrOpenDB(dbName)
        localSource.update(syncMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMSync>) {
        createOrOpenDB(dbName)
        models.map { syncMapper.mapToEntity(it) }.run {
            localSource.updates(this)
        }
    }

    override suspend fun findById(dbName: String, clientId: String): List<SPMSync> {
        createOrOpenDB(dbName)
        return localSource.find(clientId).map { syncMapper.mapToDomain(it) }
    }

    override suspend fun save(dbName: String, data: SPMSync) {
        createOrOpenDB(dbName)
        localSource.save(syncMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMSync>) {
        createOrOpenDB(dbName)
        datas.map { syncMapper.mapToEntity(it) }.run {
            localSource.saves(this)
        }
    }

    /**
     * A failed read becomes Either.Left holding the exception message, or "not found" when the
     * message is null.
     */
    override suspend fun getAll(dbName: String): Either<Failure, List<SPMSync>> {
        createOrOpenDB(dbName)
        return try {
            val entitys = localSource.getAll()
            Either.Right(entitys.map { syncMapper.mapToDomain(it) })
        } catch (exception: java.lang.Exception) {
            Either.Left(
                Failure.Error(
                    (exception.message ?: "not found")
                )
            )
        }
    }

    /**
     * Unlike getAll, a failure is swallowed and returns an empty list, so callers cannot tell an
     * empty queue from a failed read.
     */
    override suspend fun getAllAync(dbName: String): List<SPMSync> {
        createOrOpenDB(dbName)
        try {
            val entitys = localSource.getAsync()
            return entitys.map { syncMapper.mapToDomain(it) }
        } catch (exception: java.lang.Exception) {
            return emptyList<SPMSync>()
        }
    }

    /**
     * Same empty-list fallback as getAllAync; the status value is passed to the source unchanged.
     */
    override suspend fun getAllAyncExcept(dbName: String, status: Int): List<SPMSync> {
        createOrOpenDB(dbName)
        try {
            return localSource.getAsyncExcept(status).map { syncMapper.mapToDomain(it) }
        } catch (exception: java.lang.Exception) {
            return emptyList<SPMSync>()
        }
    }

    override suspend fun retryDataAsync(dbName: String, retryOnce: Boolean) {
        createOrOpenDB(dbName)
        localSource.retryDataAsync(retryOnce)
    }

    override suspend fun filterUpdate(dbName: String, itemsUpdate: List<SPMSync>): List<String> {
        // Returning before createOrOpenDB means an empty input opens no database and deletes
        // nothing.
        if (itemsUpdate.isEmpty())
            return emptyList<String>()

        createOrOpenDB(dbName)
        // One batch lookup loads the stored rows for every fetched clientId; all matching below
        // works on this list in memory.
        val synCurrent =
            localSource.findById(itemsUpdate.map { it.clientId })
        // A clientId is added once per matching fetched item, so repeated items for the same
        // object give repeated ids.
        val filterResult = mutableListOf<String>()
        val matched = mutableListOf<SPSyncEntity>()
        Log.v("SyncDebug", "filterUpdate start ${itemsUpdate.size} ${synCurrent.size}")
        itemsUpdate.forEach {
            // Only a stored entry with status 1 and the same clientId and action can match: the
            // one pushed with the fetched copy's modified, else the first one found.
            val item = synCurrent.filter { x -> x.status == 1 && x.clientId == it.clientId && it.action == x.action }
                .let { pushed -> pushed.firstOrNull { x -> x.modified == it.modified } ?: pushed.firstOrNull() }
            if (item != null && it.action == item.action) {
                // These four actions qualify on the action match alone. Any other action also
                // needs an equal modified value: the server copy's, stored when the row was pushed.
                if (it.action == "create" || it.action == "cancel" || it.action == "delete" || it.action == "complete") {
                    Log.v("SyncDebug", "filterUpdate 1")
                    filterResult.add(item.clientId)
                    matched.add(item)
                } else {
                    // Example: a fetched "update" for clientId "a" with modified 5, and pushed
                    // rows for "a" with modified 3 and 5. The row with 5 is picked and its value
                    // equals 5, so "a" is returned. Both rows are deleted because 3 ≤ 5 and 5 ≤ 5,
                    // whatever their action. A pushed row with modified 7 is kept.
                    if (item.modified == it.modified) {
                        // The BigDecimal parsing in the log line can throw on a diffValue that is
                        // not a number. The catch then skips the add, so that item is neither
                        // returned nor deleted.
                        try {
                            Log.d("TAG", "filterUpdate1: ${BigDecimal(it.diffValue)} ${"$"}${BigDecimal(item.diffValue)}")
                            Log.v("SyncDebug", "filterUpdate 2")
                            filterResult.add(item.clientId)
                            // the copy also carries what this object pushed before it
                            matched.addAll(synCurrent.filter { x -> x.status == 1 && x.clientId == item.clientId && x.modified <= item.modified })
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }
        // Only the matched entries are deleted: an entry not pushed yet, or pushed after the
        // fetched copy, stays.
        localSource.deleteRows(matched)
        Log.v("SyncDebug", "filterResult ${filterResult.size}")
        return filterResult
    }

    /**
     * The time value goes to the source unchanged; the source decides which rows count as old.
     */
    override suspend fun filterOldSync(dbName: String, time: Long) {
        createOrOpenDB(dbName)
        localSource.filterOldSync(time)
    }

    override suspend fun delete(dbName: String, id: String) {
        createOrOpenDB(dbName)
        localSource.delete(id)
    }

    override suspend fun deleteByObjectIds(
        dbName: String,
        ids: List<String>) {
        createOrOpenDB(dbName)
        localSource.deleteByObjectIds(ids.toTypedArray())
    }

    override suspend fun insertIfNeed(dbName: String, entity: SPMSync) {
        createOrOpenDB(dbName)
        // Overwrites the caller's syncId with a fresh random id before the check, even when the
        // entry ends up not saved.
        entity.syncId = getRandomId()

        val currentSync = localSource.find(entity.clientId)
        Log.v("SyncDebug", "insertIfNeed ${entity.clientId}")
        // skip when a pending (status != 1) sync with the same action, or a pending create for an update, exists
        val canInser = currentSync
            .none { x -> (x.action == entity.action || x.action == "create" && entity.action == "update") && x.status != 1 }
        // Example: a stored "create" with status 0 blocks a new "update" for the same clientId. A
        // stored "update" with status 1, already pushed, does not block a new "update".
        if (canInser) {
            Log.v("SyncDebug", "insert sync ${entity.type} ${entity.action} ${entity.clientId}")
            // save calls createOrOpenDB again before storing the mapped entity.
            save(dbName, entity)
        }
    }

    override suspend fun findObjectId(dbName: String, objectId: String): SPMSync {
        createOrOpenDB(dbName)
        val objectOnLocal = localSource.findObjectId(objectId)
        return requestDBWithoutFailure(objectOnLocal, { syncMapper.mapToDomain(it) }, SPMSync())
    }

    override suspend fun findByIds(dbName: String, clientId: List<String>): List<SPMSync> {
        createOrOpenDB(dbName)
        return localSource.findById(clientId).map { syncMapper.mapToDomain(it) }
    }
}
