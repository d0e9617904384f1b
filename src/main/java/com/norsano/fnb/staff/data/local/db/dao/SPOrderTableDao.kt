/*
 * Reads and deletes the table assignments of orders in sp_order_tables through Room. Every read is
 * scoped to one store_id and, by default, to rows whose is_deleted flag is 0; deletes ignore both
 * and go by order id or clear the table.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.order.SPOrderTableEntity

@Dao
abstract class SPOrderTableDao : SPAbstractDao<SPOrderTableEntity> {

    /**
     * Blocking wipe; it must not run on the main thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM sp_order_tables")
    abstract fun deleteTable()

    /**
     * Not limited to a store, so it removes matching order rows in every store.
     */
    @Query("DELETE FROM sp_order_tables WHERE order_id IN (:delIds) ")
    abstract fun deleteByOrderId(delIds: List<String>)

    @Query("SELECT * FROM sp_order_tables WHERE store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): List<SPOrderTableEntity>

    /**
     * Returns null when the order has no table row in that store or its row is flagged deleted.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_tables WHERE store_id = :storeId AND order_id = :orderId AND is_deleted = :isDeleted")
    abstract suspend fun findByOrderId(
        storeId: Int, orderId: String, isDeleted: Boolean = false
    ): SPOrderTableEntity?

    @Transaction
    @Query("SELECT * FROM sp_order_tables WHERE store_id = :storeId AND order_id IN (:orderIds) AND is_deleted = :isDeleted")
    abstract suspend fun findByOrderIds(
        storeId: Int, orderIds: Array<String>, isDeleted: Boolean = false
    ): List<SPOrderTableEntity>

    /**
     * Suspending wipe of every row in every store.
     */
    @Query("Delete from sp_order_tables")
    abstract suspend fun clear()
}
