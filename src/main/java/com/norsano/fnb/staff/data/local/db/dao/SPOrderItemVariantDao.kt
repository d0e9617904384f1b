/*
 * Room access to sp_order_item_variants; every read hard-codes is_deleted = 0, so soft-deleted
 * variants never come back, while the deletes remove rows physically whatever their is_deleted
 * value, either by order (deleteByOrders) or by variant client_id (deletes).
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity

@Dao
abstract class SPOrderItemVariantDao: SPAbstractDao<SPOrderItemVariantEntity> {
    @Query("SELECT * FROM sp_order_item_variants where order_id = :orderId and is_deleted = 0")
    abstract suspend fun findByOrderId(orderId: String) : MutableList<SPOrderItemVariantEntity>

    @Query("SELECT * FROM sp_order_item_variants where order_id IN (:orderIds) and is_deleted = 0")
    abstract suspend fun findByOrderIds(orderIds: Array<String>) : MutableList<SPOrderItemVariantEntity>

    /**
     * No ORDER BY, so a positive limit returns an unspecified subset; in SQLite a negative limit
     * means no limit.
     */
    @Query("SELECT * FROM sp_order_item_variants where is_deleted = 0 limit :limit")
    abstract suspend fun findAll(limit: Int): MutableList<SPOrderItemVariantEntity>

    @Query("DELETE FROM sp_order_item_variants where order_id IN (:ids)")
    abstract suspend fun deleteByOrders(ids: Array<String>)

    @Query("DELETE FROM sp_order_item_variants where client_id IN (:ids)")
    abstract suspend fun deletes(ids : Array<String>)

    @Query("Delete from sp_order_item_variants")
    abstract suspend fun deleteTable()

    @Query("DELETE FROM sp_order_item_variants")
    abstract suspend fun clear()
}
