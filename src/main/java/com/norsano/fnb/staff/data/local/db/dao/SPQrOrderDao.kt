/*
 * Stores, lists and updates QR order records in sp_qr_order through Room. Listing returns the
 * newest rows first by created_on; saving replaces rows that clash on a key, and a single row can
 * be fetched by client_id or updated in place.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderEntity

@Dao
abstract class SPQrOrderDao : SPAbstractDao<SPQrOrderEntity> {

    /**
     * A limit of 20 gives the 20 latest created_on rows; in SQLite a negative limit removes the
     * cap.
     */
    @Transaction
    @Query("SELECT * FROM sp_qr_order  ORDER BY created_on DESC limit :limit")
    abstract suspend fun getAll(limit: Int): List<SPQrOrderEntity>


    /**
     * REPLACE overwrites an existing row with the same key; the result holds one rowid per entity.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveQrOrders(qrOrders: List<SPQrOrderEntity>): List<Long>

    /**
     * A null or unknown id returns null.
     */
    @Transaction
    @Query("SELECT * FROM sp_qr_order WHERE client_id = :id")
    abstract suspend fun getQrOrderMessageById(id: String?): SPQrOrderEntity?


    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateQrOrder(qrOrder: SPQrOrderEntity): Void?

}
