package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderPaymentEntity

@Dao
abstract class SPOrderPaymentDao: SPAbstractDao<SPOrderPaymentEntity> {
    @Query("SELECT * FROM SPOrderPaymentEntity where is_deleted = 0")
    abstract suspend fun findAll(): MutableList<SPOrderPaymentEntity>

    @Query("SELECT * FROM SPOrderPaymentEntity where order_id = :id and is_deleted = 0")
    abstract suspend fun findByOrderId(id: String): MutableList<SPOrderPaymentEntity>

    /**
     * If several rows match, Room returns the first.
     */
    @Query("SELECT * FROM SPOrderPaymentEntity where client_id = :clientId and is_deleted = 0")
    abstract suspend fun find(clientId: String): SPOrderPaymentEntity

    @Query("SELECT * FROM SPOrderPaymentEntity where order_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByOrderIds(ids: Array<String>): MutableList<SPOrderPaymentEntity>

    /**
     * Blocking rather than suspend, like deleteTable below.
     */
    @Query("Delete from SPOrderPaymentEntity where order_id in (:delIds)")
    abstract fun deleteByOrderId(delIds: MutableList<String>)

    @Query("Delete from SPOrderPaymentEntity")
    abstract fun deleteTable()

    @Query("DELETE FROM SPOrderPaymentEntity")
    abstract suspend fun clear()

    /**
     * Only payments with status 1 whose device_id contains deviceId. is_deleted is not checked
     * here. Highest id first.
     */
    @Query("select * from sporderpaymententity where status = 1 and order_id in (:orderIds) and device_id like '%'||:deviceId||'%' ORDER BY id DESC")
    abstract suspend fun getInCashSeason(orderIds: MutableList<String>, deviceId: String): MutableList<SPOrderPaymentEntity>

    /**
     * Rows with a NULL payment_method_id are also left out, because != NULL is never true.
     */
    @Query("SELECT * FROM SPOrderPaymentEntity where order_id IN (:ids) and payment_method_id != :cashPaymentMethodId and is_deleted = 0")
    abstract suspend fun getNonCashPaymentsByOrderIds(ids: MutableList<String>, cashPaymentMethodId: String): MutableList<SPOrderPaymentEntity>

    /**
     * Soft-deleted payments are excluded.
     */
    @Query("SELECT * FROM sporderpaymententity where status=:orderStatus and is_deleted=0")
    abstract suspend fun queryPaymentByStatus(orderStatus: String): MutableList<SPOrderPaymentEntity>
}
