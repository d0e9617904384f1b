/*
 * Room access to sp_notification: reads all rows or filters by client_id or type, sets the read
 * flag for every row or for one client_id, and writes whole entities. Every method is suspend, so
 * callers run them from a coroutine.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.noti.SPNotifyEntity

@Dao
abstract class SPNotificationDao : SPAbstractDao<SPNotifyEntity> {
    @Query("SELECT * FROM sp_notification")
    abstract suspend fun getAll(): List<SPNotifyEntity>

    /**
     * Matches on client_id but returns a list, so an id with no row gives an empty list.
     */
    @Query("SELECT * FROM sp_notification WHERE client_id = :id")
    abstract suspend fun getNotify(id: String): List<SPNotifyEntity>

    @Query("SELECT * FROM sp_notification WHERE type = :type")
    abstract suspend fun getType(type: String): List<SPNotifyEntity>

    /**
     * No WHERE clause: this sets mark_read on every row, soft-deleted ones included.
     */
    @Query("UPDATE sp_notification SET mark_read = :isRead")
    abstract suspend fun updateReadNotify(isRead: Boolean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateNotify(entity: SPNotifyEntity): Void

    /**
     * Unlike the Boolean overload, this one binds the value as a String and limits the update to
     * one client_id.
     */
    @Query("UPDATE sp_notification SET mark_read = :isRead WHERE client_id = :id")
    abstract suspend fun updateReadNotify(isRead: String, id: String)

    /**
     * REPLACE deletes any row with a clashing key before inserting, and the returned row ids
     * follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveAllNotification(notifications: List<SPNotifyEntity>): List<Long>
}
