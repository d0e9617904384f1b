/*
 * Room DAO for sp_read_time that reads one row by client_id and bulk-saves rows. A saved row
 * replaces any existing row with the same client_id.
 */
package com.norsano.fnb.staff.data.entity.noti

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norsano.fnb.staff.data.local.db.dao.SPAbstractDao

@Dao
abstract class SPReadTimeDao : SPAbstractDao<SPReadTimeEntity> {

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM sp_read_time WHERE client_id = :id LIMIT 1")
    abstract suspend fun getReadTime(id: String?): SPReadTimeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveAllReadTime(notifications: List<SPReadTimeEntity>): List<Long>
}
