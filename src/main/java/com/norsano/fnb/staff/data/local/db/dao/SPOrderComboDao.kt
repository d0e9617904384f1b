package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderComboEntity

@Dao
abstract class SPOrderComboDao : SPAbstractDao<SPOrderComboEntity> {
    /**
     * If several rows match, Room returns the first.
     */
    @Query("SELECT * FROM SPOrderComboEntity where order_id = :id and is_deleted = 0")
    abstract suspend fun findByOrderId(id: String): SPOrderComboEntity

    @Query("SELECT * FROM SPOrderComboEntity where order_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByOrderIds(ids: Array<String>): MutableList<SPOrderComboEntity>

    /**
     * Same query as findByOrderIds, but it takes a list.
     */
    @Query("SELECT * FROM SPOrderComboEntity where order_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByIds(ids: MutableList<String>) : MutableList<SPOrderComboEntity>

    @Query("Delete from SpOrderComboEntity")
    abstract suspend fun deleteTable()

    @Delete
    abstract suspend fun delete(entities: MutableList<SPOrderComboEntity>)

    @Query("Delete FROM SPOrderComboEntity where order_id in(:orderIds)")
    abstract suspend fun deleteByOrders(orderIds: MutableList<String>)

    /**
     * Unlike the lookups above, this includes soft-deleted rows.
     */
    @Query("SELECT * FROM SPOrderComboEntity ")
    abstract suspend fun findAll() : MutableList<SPOrderComboEntity>

    /**
     * Blocking rather than suspend. Room rejects it on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("Delete from SPOrderComboEntity where order_id in (:delIds)")
    abstract fun deleteByOrderId(delIds: MutableList<String>)

    @Query("DELETE FROM SPOrderComboEntity")
    abstract suspend fun clear()
}
