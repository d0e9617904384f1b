/*
 * Stores, reads, updates and deletes failed print records in sp_print_error through Room. Rows are
 * saved with replace-on-conflict, read all at once or by client_id, changed one at a time, and
 * removed by client_id list or all together.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.print_error.SPPrintErrorEntity

@Dao
abstract class SPPrintErrorDao : SPAbstractDao<SPPrintErrorEntity> {

    @Transaction
    @Query("DELETE FROM sp_print_error")
    abstract suspend fun deleteTable()

    /**
     * REPLACE deletes any row that clashes on a unique key before inserting the new one, so saving
     * a known client_id overwrites it; the result holds one rowid per model, in list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun savePrintError(models: List<SPPrintErrorEntity>): List<Long>

    @Transaction
    @Query("SELECT * FROM sp_print_error")
    abstract suspend fun getAll(): List<SPPrintErrorEntity>

    /**
     * A null or unknown id matches nothing and gives null.
     */
    @Transaction
    @Query("SELECT * FROM sp_print_error WHERE client_id = :id")
    abstract suspend fun getPrintErrorId(id: String?): SPPrintErrorEntity?

    @Query("DELETE FROM sp_print_error WHERE client_id in (:ids)")
    abstract suspend fun deletes(ids: Array<String>?)

    /**
     * Updates the row with the same primary key; with IGNORE, a constraint clash skips the update
     * without an error. The Void? result carries no value.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updatePrintError(model: SPPrintErrorEntity): Void?


}
