/*
 * Room access to sp_order_discounts: reads are scoped to one store_id and by default to live rows,
 * while the deletes match on order_id or wipe the table regardless of store.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderDiscountEntity

@Dao
abstract class SPOrderDiscountDao : SPAbstractDao<SPOrderDiscountEntity> {
    /**
     * No ORDER BY, so which rows a positive limit keeps is unspecified; SQLite treats a negative
     * limit as none, so -1 returns every matching row.
     */
    @Query("SELECT * FROM sp_order_discounts where store_id = :storeId and is_deleted = :isDeleted LIMIT :limit")
    abstract suspend fun findAll(storeId: Int, limit: Int, isDeleted: Boolean = false): MutableList<SPOrderDiscountEntity>

    @Query("SELECT * FROM sp_order_discounts where store_id = :storeId and order_id = :id and is_deleted = :isDeleted")
    abstract suspend fun findByOrderId(storeId: Int, id: String, isDeleted: Boolean = false): MutableList<SPOrderDiscountEntity>

    @Query("SELECT * FROM sp_order_discounts where store_id = :storeId and order_id IN (:ids) and is_deleted = :isDeleted")
    abstract suspend fun findByOrderIds(storeId: Int, ids: Array<String>, isDeleted: Boolean = false): MutableList<SPOrderDiscountEntity>

    @Query("Delete from sp_order_discounts")
    abstract fun deleteTable()

    /**
     * Non-suspend, like deleteTable; Room rejects main-thread calls unless the database allows
     * them.
     */
    @Query("Delete from sp_order_discounts where order_id in (:delIds)")
    abstract fun deleteByOrderId(delIds: List<String>)

    @Query("DELETE FROM sp_order_discounts")
    abstract suspend fun clear()
}
