/*
 * Room access to sp_order_combos keyed by order_id: single and batch reads, entity deletes,
 * deletes by order ids and a full wipe. No query filters on store or is_deleted.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderComboEntity

@Dao
abstract class SPOrderComboDao : SPAbstractDao<SPOrderComboEntity> {
    /**
     * If several combos share the order id, Room returns the first row the cursor yields.
     */
    @Query("SELECT * FROM sp_order_combos where order_id = :id")
    abstract suspend fun findByOrderId(id: String): SPOrderComboEntity

    @Query("SELECT * FROM sp_order_combos where order_id IN (:ids)")
    abstract suspend fun findByOrderIds(ids: Array<String>): MutableList<SPOrderComboEntity>

    /**
     * Same SQL as findByOrderIds, taking a List instead of an Array.
     */
    @Query("SELECT * FROM sp_order_combos where order_id IN (:ids)")
    abstract suspend fun findByIds(ids: List<String>) : MutableList<SPOrderComboEntity>

    @Query("Delete from sp_order_combos")
    abstract suspend fun deleteTable()

    @Delete
    abstract suspend fun delete(entities: MutableList<SPOrderComboEntity>)

    @Query("Delete FROM sp_order_combos where order_id in(:orderIds)")
    abstract suspend fun deleteByOrders(orderIds: List<String>)

    @Query("SELECT * FROM sp_order_combos ")
    abstract suspend fun findAll() : MutableList<SPOrderComboEntity>

    /**
     * Non-suspend, unlike the other deletes here; deleteTable and clear run the same statement.
     */
    @Query("Delete from sp_order_combos where order_id in (:delIds)")
    abstract fun deleteByOrderId(delIds: MutableList<String>)

    @Query("DELETE FROM sp_order_combos")
    abstract suspend fun clear()
}
