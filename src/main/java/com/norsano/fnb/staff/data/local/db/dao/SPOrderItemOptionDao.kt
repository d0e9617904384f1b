/*
 * Room access to sp_order_item_options keyed by order_id and client_id. Unlike the variant and
 * modify-option tables, no read here filters on is_deleted or store_id, so soft-deleted rows come
 * back too.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderItemOptionEntity

@Dao
abstract class SPOrderItemOptionDao: SPAbstractDao<SPOrderItemOptionEntity> {

    @Query("SELECT * FROM sp_order_item_options where  order_id = :orderId")
    abstract suspend fun findByOrderId(orderId: String) : MutableList<SPOrderItemOptionEntity>

    @Query("SELECT * FROM sp_order_item_options where order_id IN (:orderIds)")
    abstract suspend fun findByOrderIds(orderIds: Array<String>) : MutableList<SPOrderItemOptionEntity>

    /**
     * No ORDER BY, so which rows a positive limit returns is unspecified.
     */
    @Query("SELECT * FROM sp_order_item_options limit :limit")
    abstract suspend fun findAll(limit: Int): MutableList<SPOrderItemOptionEntity>

    /**
     * The Int result is the number of rows removed; 0 means none matched.
     */
    @Query("delete from sp_order_item_options where client_id in (:ids)")
    abstract suspend fun delete(ids : Array<String>) : Int

    @Query("delete from sp_order_item_options where order_id in (:ids)")
    abstract suspend fun deleteByOrders(ids: Array<String>): Int

    @Query("Delete from sp_order_item_options")
    abstract suspend fun deleteTable()

    @Query("DELETE FROM sp_order_item_options")
    abstract suspend fun clear()
}
