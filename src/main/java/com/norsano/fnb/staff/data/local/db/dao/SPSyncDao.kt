/*
 * Holds sync records in sp_sync through Room. Reads take a batch of at most 50 rows, look rows up
 * by client_id, or load them all; rows are removed by id, by entity, or by retry and age.
 * retryDataAsync sets the same retry value on every row.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.sync.SPSyncEntity

@Dao
abstract class SPSyncDao : SPAbstractDao<SPSyncEntity> {

    /**
     * No WHERE clause, so every row gets the same retry value.
     */
    @Query("UPDATE sp_sync SET retry = :retryCount")
    abstract suspend fun retryDataAsync(retryCount: Int)

    @Query("SELECT * FROM sp_sync")
    abstract suspend fun getAll(): List<SPSyncEntity>

    /**
     * Without ORDER BY, SQLite picks which 50 rows come back; a loop must delete or change handled
     * rows before the next call, or it may get the same batch again.
     */
    @Query("SELECT * FROM sp_sync LIMIT 50")
    abstract suspend fun getAsync(): List<SPSyncEntity>

    /**
     * The same batch of at most 50 rows, taken from the rows whose status is not the given one.
     */
    @Query("SELECT * FROM sp_sync WHERE status != :status LIMIT 50")
    abstract suspend fun getAsyncExcept(status: Int): List<SPSyncEntity>

    /**
     * Blocking and single-row; returns null when no row matches.
     */
    @Query("SELECT * FROM sp_sync WHERE client_id = :objectId")
    abstract fun findObjectId(objectId: String): SPSyncEntity?

    @Query("SELECT * FROM sp_sync WHERE client_id = :clientId")
    abstract suspend fun find(clientId: String): List<SPSyncEntity>

    /**
     * An empty array returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_sync where client_id IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPSyncEntity>

    /**
     * A null id matches nothing.
     */
    @Query("DELETE FROM sp_sync WHERE client_id = :id")
    abstract suspend fun delete(id: String?)

    @Query("DELETE FROM sp_sync WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: Array<String>?)

    /**
     * Deletes by each entity's primary key.
     */
    @Delete
    abstract suspend fun deleteRows(entities: List<SPSyncEntity>)

    /**
     * SQL binds AND tighter than OR, so a row goes when retry > time, or when retry is null and
     * its time column is below timeOld. For example, a row with retry 5 is deleted by a call with
     * time 3 whatever its own time is.
     */
    @Query("DELETE FROM sp_sync WHERE retry > :time OR retry IS NULL AND time < :timeOld")
    abstract suspend fun filterOldSync(time: Long, timeOld: Long)
}
