/*
 * Stores default item rows in sp_item_default, with bulk upsert, single update, a full read and
 * lookup by client_id.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity

@Dao
abstract class SPItemDefaultDao : SPAbstractDao<SPItemDefaultEntity> {
    /**
     * REPLACE deletes any row whose key clashes and inserts the new one. The returned list holds
     * one row id per entity, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveItemDefault(qrOrders: List<SPItemDefaultEntity>): List<Long>

    @Update
    abstract suspend fun updateItemDefault(qrOrder: SPItemDefaultEntity): Void?

    @Query("select * from sp_item_default")
    abstract suspend fun getAll(): List<SPItemDefaultEntity>

    /**
     * Matches on the client_id column; null when no row has the id.
     */
    @Query("select * from sp_item_default where client_id = :id")
    abstract suspend fun getItemDefaultId(id: String): SPItemDefaultEntity?
}
