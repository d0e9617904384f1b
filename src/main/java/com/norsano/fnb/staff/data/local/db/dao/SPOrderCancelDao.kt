/*
 * Room access to sp_order_cancel_not_cart, whose rows point at orders through order_id and carry
 * is_deleted and dirty columns. Reads skip soft-deleted rows, either through an isDeleted default
 * of false or a hard-coded 0. The cleanup pair works against sp_orders: findIdsAsync lists the
 * cancels whose order is gone and retryDataAsync deletes that same set, so the ids must be read
 * first if they are needed.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderCancelEntity

@Dao
abstract class SPOrderCancelDao: SPAbstractDao<SPOrderCancelEntity> {

    /**
     * Non-suspend, so the caller picks the thread; Room rejects main-thread calls unless the
     * database allows them.
     */
    @Query("SELECT * FROM sp_order_cancel_not_cart WHERE is_deleted = :isDeleted")
    abstract fun findAll(isDeleted: Boolean = false) : MutableList<SPOrderCancelEntity>

    @Query("SELECT * FROM sp_order_cancel_not_cart where order_id = :orderId and is_deleted = :isDeleted")
    abstract suspend fun findAll(orderId: String, isDeleted: Boolean = false) : MutableList<SPOrderCancelEntity>

    /**
     * With the default dirty of 0, rows with dirty 0 or NULL are returned and a row with dirty 1
     * is not.
     */
    @Query("SELECT * FROM sp_order_cancel_not_cart where (dirty = :dirty or dirty is null) and is_deleted = :isDeleted")
    abstract fun findAllNotSync(dirty: Int = 0, isDeleted: Boolean = false) : MutableList<SPOrderCancelEntity>

    @Query("SELECT * FROM sp_order_cancel_not_cart where order_id = :orderId and (dirty = :dirty or dirty is null) and is_deleted = :isDeleted")
    abstract fun findAllNotSync(orderId: String, dirty: Int = 0, isDeleted: Boolean = false) : MutableList<SPOrderCancelEntity>

    @Query("SELECT * FROM sp_order_cancel_not_cart where order_id = :id and is_deleted = 0")
    abstract suspend fun findByOrderId(id : String): SPOrderCancelEntity

    @Query("SELECT order_id FROM sp_order_cancel_not_cart where order_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByOrderIds(ids : Array<String>): MutableList<String>

    @Query("SELECT * FROM sp_order_cancel_not_cart where client_id = :clientId and is_deleted = 0")
    abstract fun findById(clientId: String): SPOrderCancelEntity

    /**
     * A row whose order_id is NULL is not removed while sp_orders has rows, because NOT IN against
     * NULL yields NULL.
     */
    @Query("DELETE FROM sp_order_cancel_not_cart where order_id not in (select client_id from sp_orders)")
    abstract suspend fun retryDataAsync()

    @Query("SELECT client_id FROM sp_order_cancel_not_cart where order_id not in (select client_id from sp_orders)")
    abstract suspend fun findIdsAsync() : MutableList<String>

    @Query("Delete FROM sp_order_cancel_not_cart where order_id in(:orderIds)")
    abstract suspend fun deleteCancelByOrders(orderIds: List<String>)

    @Query("SELECT * FROM sp_order_cancel_not_cart where order_id in(:ids) and is_deleted = 0")
    abstract suspend fun getOrderByIds(ids: Array<String>): MutableList<SPOrderCancelEntity>
}
