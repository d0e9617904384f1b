/*
 * Room access to sp_order_items: reads filter by store_id and is_deleted, defaulting to live rows,
 * while both deletes ignore store and soft-delete state. findByOrderIds returns the items of all
 * given orders mixed in one list.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderItemEntity

@Dao
abstract class SPOrderItemDao : SPAbstractDao<SPOrderItemEntity> {
    @Query("SELECT * FROM sp_order_items where store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false ): MutableList<SPOrderItemEntity>

    @Query("SELECT * FROM sp_order_items where  store_id = :storeId and order_id = :orderId and is_deleted = :isDeleted")
    abstract suspend fun findByOrderId(storeId: Int, orderId: String, isDeleted: Boolean = false ): MutableList<SPOrderItemEntity>

    @Query("SELECT * FROM sp_order_items where store_id = :storeId and order_id IN (:orderIds) and is_deleted = :isDeleted")
    abstract suspend fun findByOrderIds(storeId: Int, orderIds: Array<String>, isDeleted: Boolean = false ): MutableList<SPOrderItemEntity>

    @Query("DELETE FROM sp_order_items where order_id in (:delIds)")
    abstract suspend fun deleteByOrderId(delIds: List<String>)

    /**
     * clear and deleteTable run the same statement and empty the table for every store.
     */
    @Query("DELETE FROM sp_order_items")
    abstract suspend fun clear()

    @Query("DELETE FROM sp_order_items")
    abstract suspend fun deleteTable()
}
