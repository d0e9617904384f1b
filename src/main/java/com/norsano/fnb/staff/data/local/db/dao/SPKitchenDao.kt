/*
 * Room DAO for the sp_kitchen table, keyed by client_id, with capped and id-based reads, inserts,
 * updates and hard deletes. Batch inserts skip rows whose key already exists, while single inserts
 * overwrite them.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenEntity

@Dao
abstract class SPKitchenDao {

    /**
     * Returns at most 100 rows, and without an ORDER BY the SQL query does not fix which 100 are
     * returned.
     */
    @Query("SELECT * FROM sp_kitchen LIMIT 100")
    abstract suspend fun getAll(): List<SPKitchenEntity>

    /**
     * LIMIT 1 makes this return at most one row; the result is null when no row has that
     * client_id.
     */
    @Query("SELECT * FROM sp_kitchen WHERE client_id = :id limit 1")
    abstract suspend fun findById(id: String): SPKitchenEntity?

    @Query("SELECT * FROM sp_kitchen WHERE client_id IN (:ids)")
    abstract suspend fun findbyIds(ids: Array<String>): List<SPKitchenEntity>

    /**
     * IGNORE leaves an existing row untouched when a row with the same key is inserted, so this
     * batch never overwrites data, unlike save below, which replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun saves(cates: List<SPKitchenEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(cat: SPKitchenEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updates(cats: List<SPKitchenEntity>)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(cat: SPKitchenEntity)

    @Query("delete from sp_kitchen where client_id = :id")
    abstract suspend fun delete(id: String)

    @Query("delete from sp_kitchen where client_id in (:ids)")
    abstract suspend fun deletes(ids: Array<String>)

    /**
     * Removes every row in the table, with no soft-delete flag.
     */
    @Query("DELETE FROM sp_kitchen")
    abstract suspend fun clear()
}
