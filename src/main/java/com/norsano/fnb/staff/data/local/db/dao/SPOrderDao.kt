/*
 * Room access to sp_orders, the parent that the per-order tables point at through order_id.
 * Several queries pick orders through sp_order_payments (a client_time window plus device_id) or
 * through start_cash_id and cash_id. Deletes here touch only sp_orders; the child tables have
 * their own deleteByOrder* methods, and SPOrderCancelDao.retryDataAsync drops cancels whose order
 * is gone.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.order.SPOrderEntity

@Dao
abstract class SPOrderDao : SPAbstractDao<SPOrderEntity> {

    @Query("SELECT * FROM sp_orders")
    abstract suspend fun findAll(): MutableList<SPOrderEntity>

    @Query("DELETE FROM sp_orders")
    abstract suspend fun deleteTable()

    /**
     * Keeps the 500 newest orders by created_on plus any order with a type 'order' row in sp_sync;
     * e.g. with 620 orders, 3 of the oldest 120 listed in sp_sync, 117 rows are deleted.
     */
    @Query("DELETE FROM sp_orders WHERE client_id not in (SELECT client_id FROM sp_orders ORDER BY created_on DESC LIMIT 500) and client_id not in (SELECT client_id FROM sp_sync WHERE type = 'order')")
    abstract suspend fun clear()

    @Query("UPDATE sp_orders SET start_cash_id = :id WHERE client_id = :orderId")
    abstract suspend fun replaceStartCashId(orderId: String, id: String)

    @Query("SELECT COUNT(client_id) FROM sp_orders")
    abstract suspend fun orderCount(): Int

    //tra ve 1 order ko phu thuoc vao storeId
    @Query("SELECT * FROM sp_orders WHERE client_id= :id LIMIT 1")
    abstract suspend fun findById(id: String): SPOrderEntity

    @Query("SELECT * FROM sp_orders WHERE client_id IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPOrderEntity>

    @Transaction
    @Query("DELETE FROM sp_orders WHERE client_id =:clientId")
    abstract suspend fun delete(clientId: String)

    @Query("SELECT * FROM sp_orders WHERE cash_id= :id")
    abstract suspend fun findByCashId(id: String): MutableList<SPOrderEntity>

    /**
     * Rows whose start_cash_id is NULL never match !=, and an order_time equal to time is
     * included.
     */
    @Query(
        "SELECT * FROM sp_orders WHERE user_id= :userId AND start_cash_id!= :cashId AND order_time >= :time"
    )
    abstract suspend fun findWithoutCash(userId: String, cashId: String, time: Long): MutableList<SPOrderEntity>

    /**
     * Both bounds are exclusive, and an order with several matching payments appears once because
     * it is picked through IN.
     */
    @Query(
        "SELECT * FROM sp_orders WHERE client_id in (SELECT order_id FROM sp_order_payments WHERE client_time > :timeStart AND client_time < :timeEnd AND device_id = :deviceId)"
    )
    abstract suspend fun getOrdersInAnInterval(
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): MutableList<SPOrderEntity>

    @Query(
        "SELECT * FROM sp_orders WHERE user_id = :userId AND client_id in (SELECT order_id FROM sp_order_payments WHERE client_time > :timeStart AND client_time < :timeEnd AND device_id = :deviceId)"
    )
    abstract suspend fun getOrdersInAnIntervalWithUserId(
        userId: String,
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): MutableList<SPOrderEntity>

    /**
     * Returns one order_id per matching payment, so an order paid in two parts shows up twice;
     * bounds are Int here, Long in the order queries.
     */
    @Query(
        "SELECT order_id FROM sp_order_payments WHERE client_time > :timeStart AND client_time < :timeEnd AND device_id = :deviceId"
    )
    abstract suspend fun getIdsInCashSeason(
        timeStart: Int,
        timeEnd: Int,
        deviceId: String
    ): MutableList<String>

    @Query(
        "SELECT client_id FROM sp_orders WHERE start_cash_id = :id"
    )
    abstract suspend fun getIdsInCash(id: String): MutableList<String>

    @Query("DELETE FROM sp_orders WHERE client_id IN (:delIds)")
    abstract suspend fun deletes(delIds: List<String>)

    @Query("SELECT client_id FROM sp_orders")
    abstract suspend fun getListId(): MutableList<String>

    /**
     * Unpaid orders plus any order named in idsConfirm whatever its status; an empty array leaves
     * only the unpaid ones.
     */
    @Query("SELECT * FROM sp_orders WHERE financial_status = 'unpaid' OR client_id IN (:idsConfirm)")
    abstract suspend fun getOrderUnPaid(idsConfirm: Array<String>): MutableList<SPOrderEntity>

    /**
     * Comparisons with NULL are not true, so rows whose dirty is NULL are left out as well as 1
     * and 4.
     */
    @Query("SELECT client_id FROM sp_orders WHERE dirty != 1 AND dirty != 4")
    abstract suspend fun getIdsAsync(): MutableList<String>

    @Query(
        "SELECT order_id FROM sp_order_payments WHERE client_time > :timeStart AND device_id = :deviceId"
    )
    abstract suspend fun getIdsInCashSeason(timeStart: Int, deviceId : String): MutableList<String>
}
