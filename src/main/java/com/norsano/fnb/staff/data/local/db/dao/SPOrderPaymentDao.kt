/*
 * Room access to sp_order_payments. Most reads skip soft-deleted rows with is_deleted = 0, while
 * getInCashSeason filters on payment_status and a LIKE pattern over device_id, where SQLite
 * ignores ASCII case and any % or _ inside deviceId acts as a wildcard. Deletes go by order id or
 * wipe the table, and two of them are non-suspend.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderPaymentEntity

@Dao
abstract class SPOrderPaymentDao: SPAbstractDao<SPOrderPaymentEntity> {
    @Query("SELECT * FROM sp_order_payments where is_deleted = 0")
    abstract suspend fun findAll(): MutableList<SPOrderPaymentEntity>

    @Query("SELECT * FROM sp_order_payments where order_id = :id and is_deleted = 0")
    abstract suspend fun findByOrderId(id: String): MutableList<SPOrderPaymentEntity>

    /**
     * Looks up one payment by its own client_id rather than by its order.
     */
    @Query("SELECT * FROM sp_order_payments where client_id = :clientId and is_deleted = 0")
    abstract suspend fun find(clientId: String): SPOrderPaymentEntity

    @Query("SELECT * FROM sp_order_payments where order_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByOrderIds(ids: Array<String>): MutableList<SPOrderPaymentEntity>

    /**
     * Non-suspend, like deleteTable; Room rejects main-thread calls unless the database allows
     * them.
     */
    @Query("Delete from sp_order_payments where order_id in (:delIds)")
    abstract fun deleteByOrderId(delIds: List<String>)

    @Query("Delete from sp_order_payments")
    abstract fun deleteTable()

    @Query("DELETE FROM sp_order_payments")
    abstract suspend fun clear()

    /**
     * Only successful payments (payment_status "success") whose device_id contains deviceId. is_deleted is not checked
     * here. Highest id first.
     */
    @Query("select * from sp_order_payments where payment_status = 'success' and order_id in (:orderIds) and device_id like '%'||:deviceId||'%' ORDER BY client_id DESC")
    abstract suspend fun getInCashSeason(orderIds: List<String>, deviceId: String): MutableList<SPOrderPaymentEntity>

    /**
     * != also drops payments whose payment_method_id is NULL, so only rows with a non-null method
     * other than the given cash one come back.
     */
    @Query("SELECT * FROM sp_order_payments where order_id IN (:ids) and payment_method_id != :cashPaymentMethodId and is_deleted = 0")
    abstract suspend fun getNonCashPaymentsByOrderIds(ids: List<String>, cashPaymentMethodId: String): MutableList<SPOrderPaymentEntity>

    /**
     * Takes the status as a parameter and still skips soft-deleted rows.
     */
    @Query("SELECT * FROM sp_order_payments where payment_status=:orderStatus and is_deleted=0")
    abstract suspend fun queryPaymentByStatus(orderStatus: String): MutableList<SPOrderPaymentEntity>
}
