/*
 * Reads and deletes order refund rows in sp_order_refund through Room, which generates each
 * abstract member's SQL from its annotation on top of SPAbstractDao. Reads filter on the
 * is_deleted flag, which defaults to rows not flagged, and look rows up by order_id or by
 * client_id. Deletes go by order_id, wipe the table, or drop refunds whose order no longer exists
 * in sp_orders.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.order.SPOrderRefundEntity

@Dao
abstract class SPOrderRefundDao : SPAbstractDao<SPOrderRefundEntity> {

    /**
     * Non-suspending, so it blocks its caller; Room rejects it on the main thread unless the
     * database allows main-thread queries.
     */
    @Query("DELETE FROM sp_order_refund")
    abstract fun deleteTable()

    /**
     * An empty list expands to an empty IN list, which matches nothing and deletes nothing.
     */
    @Query("DELETE FROM sp_order_refund WHERE order_id IN (:delIds)")
    abstract fun deleteByOrderId(delIds: List<String>)

    /**
     * Room binds the Boolean as 1 or 0, so the default false returns rows with is_deleted 0, and
     * true returns only flagged refunds.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_refund WHERE is_deleted = :isDeleted")
    abstract suspend fun findAll(isDeleted: Boolean = false): List<SPOrderRefundEntity>

    /**
     * Returns a list because one order can hold several refunds; an unknown order gives an empty
     * list.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_refund WHERE order_id= :orderId AND is_deleted= :isDeleted")
    abstract suspend fun findByOrderId(
        orderId: String, isDeleted: Boolean = false
    ): List<SPOrderRefundEntity>

    /**
     * Matches the refund's own client_id, not order_id; lookups keyed by order use findByOrderIds.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_refund WHERE client_id IN (:ids) AND is_deleted = :isDeleted")
    abstract suspend fun findByIds(
        ids: Array<String>, isDeleted: Boolean = false
    ): List<SPOrderRefundEntity>

    @Transaction
    @Query("SELECT * FROM sp_order_refund WHERE order_id IN (:ids) AND is_deleted= :isDeleted")
    abstract suspend fun findByOrderIds(
        ids: Array<String>, isDeleted: Boolean = false
    ): List<SPOrderRefundEntity>

    /**
     * Checks sp_orders at the moment it runs, so it only catches refunds of orders already removed
     * there; call it after deleting the orders.
     */
    @Query("DELETE FROM sp_order_refund WHERE order_id NOT IN (SELECT client_id FROM sp_orders)")
    abstract suspend fun clear()
}
