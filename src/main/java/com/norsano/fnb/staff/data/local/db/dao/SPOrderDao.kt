package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.order.SPOrderEntity

@Dao
abstract class SPOrderDao : SPAbstractDao<SPOrderEntity> {

    /**
     * Top-level orders only; rows with a sub_order_id are sub orders and are left out.
     */
    @Query("SELECT * FROM sporderentity where sub_order_id is NULL and is_deleted=0")
    abstract suspend fun findAll(): MutableList<SPOrderEntity>

    @Query("Delete from sporderentity")
    abstract suspend fun deleteTable()

    @Query("DELETE FROM sporderentity")
    abstract suspend fun clear()

    @Query("UPDATE sporderentity SET start_cash_client_id = :id where is_deleted = 0 and client_id = :orderId")
    abstract suspend fun replaceStartCashId(orderId: String, id: String)

    /**
     * Counts the same rows that findAll returns.
     */
    @Query("SELECT COUNT(*) FROM sporderentity where is_deleted = 0 and sub_order_id is NULL")
    abstract suspend fun orderCount(): Int

    //tra ve 1 order ko phu thuoc vao storeId
    @Query("SELECT * FROM sporderentity where client_id = :id and is_deleted = 0")
    abstract suspend fun findById(id: String): SPOrderEntity

    @Query("SELECT * FROM sporderentity where client_id IN (:ids) and is_deleted = 0")
    abstract suspend fun findByIds(ids: Array<String>): List<SPOrderEntity>

    @Transaction
    @Query("DELETE FROM sporderentity where client_id = :clientId")
    abstract suspend fun delete(clientId: String)

    /**
     * Yields one row per client_id. HAVING drops any group whose largest modified_time is 0 or
     * NULL.
     */
    @Query("SELECT * FROM sporderentity where cash_client_id = :id and is_deleted = 0 GROUP BY client_id HAVING MAX(modified_time)")
    abstract suspend fun findByCashId(id: String): MutableList<SPOrderEntity>

    /**
     * Matches orders of userId that are not yet in a cash session and were modified at or after
     * time. Each must have a live payment with status 1 whose method code is cashId. A single
     * string bound into IN matches exactly one code. Orders with a live cancellation are excluded.
     * The inner "order_id not null" keeps NOT IN from turning unknown.
     */
    @Query(
        "SELECT * FROM sporderentity where cash_client_id is NULL and client_id in ( SELECT distinct order_id FROM SPOrderPaymentEntity where is_deleted = 0 and status = 1 and payment_method_client_id in (select client_id from SPPaymentMethodOrderEntity where code in (:cashId) and is_deleted = 0)and order_id not in(Select order_id from SPOrderCancelEntity where order_id not null and is_deleted = 0)) and is_deleted = 0 and user_id = :userId and modified_time >= :time GROUP BY client_id HAVING MAX(modified_time)"
    )
    abstract suspend fun findWithoutCash(userId: String, cashId: String, time: Long): MutableList<SPOrderEntity>

    /**
     * The interval is half-open: [timeStart, timeEnd). A row matches if device_id contains
     * deviceId anywhere (NULL is read as empty) or source_id equals it. For example, deviceId "12"
     * also matches device_id "112".
     */
    @Query(
        "Select * from sporderentity where is_deleted =0 and time >= :timeStart and time < :timeEnd and (ifnull(device_id, '') LIKE '%'||:deviceId||'%' or source_id = :deviceId)"
    )
    abstract suspend fun getOrdersInAnInterval(
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): MutableList<SPOrderEntity>

    @Query(
        "Select * from sporderentity where is_deleted =0 and time >= :timeStart and time < :timeEnd and (user_id = :userId and (ifnull(device_id, '') LIKE '%'||:deviceId||'%' or source_id = :deviceId))"
    )
    /**
     * Same filter as getOrdersInAnInterval, also restricted to userId.
     */
    abstract suspend fun getOrdersInAnIntervalWithUserId(
        userId: String,
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): MutableList<SPOrderEntity>

    @Query(
        "Select client_id from sporderentity where is_deleted =0 and time >= :timeStart and time < :timeEnd and (ifnull(device_id, '') LIKE '%'||:deviceId||'%' or source_id = :deviceId)"
    )
    /**
     * Same filter as getOrdersInAnInterval, returning ids only.
     */
    abstract suspend fun getIdsInCashSeason(
        timeStart: Int,
        timeEnd: Int,
        deviceId: String
    ): MutableList<String>

    @Query(
        "Select client_id from sporderentity where is_deleted =0 and cash_client_id=:id GROUP BY client_id HAVING MAX(modified_time)"
    )
    abstract suspend fun getIdsInCash(id: String): MutableList<String>

    @Query("DELETE FROM sporderentity where client_id in(:delIds)")
    abstract suspend fun deletes(delIds: MutableList<String>)

    /**
     * Includes sub orders, unlike findAll.
     */
    @Query("Select client_id FROM SPOrderEntity where is_deleted = 0")
    abstract suspend fun getListId(): MutableList<String>

    /**
     * Unpaid means once_payment_status = 0 and no cash session. Newest modified first.
     */
    @Query("SELECT * FROM SPOrderEntity where is_deleted = 0 and cash_client_id is NULL and client_id in (:idsConfirm) AND once_payment_status = 0 ORDER BY modified_time DESC")
    abstract suspend fun getOrderUnPaid(idsConfirm: Array<String>): MutableList<SPOrderEntity>

    /**
     * DISTINCT collapses rows that share a client_id.
     */
    @Query("SELECT DISTINCT client_id FROM sporderentity WHERE is_deleted=0 AND once_payment_status = 0")
    abstract suspend fun getIdsAsync(): MutableList<String>

    @Query(
        "Select client_id from sporderentity where is_deleted =0 and time >= :timeStart and (ifnull(device_id, '') LIKE '%'||:deviceId||'%' or source_id = :deviceId)"
    )
    /**
     * No upper bound: every order from timeStart onward.
     */
    abstract suspend fun getIdsInCashSeason(timeStart: Int, deviceId : String): MutableList<String>
}
