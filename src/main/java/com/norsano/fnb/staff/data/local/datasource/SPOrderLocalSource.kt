/*
 * Routes reads and writes for orders, cancelled orders and e-invoices to the DAOs reached through
 * AppDatabaseApi, mostly as one DAO call per method. The one method with its own logic is query,
 * which builds a filtered, paged select from a QueryOrder with SupportSQLiteQueryBuilder and
 * passes the finished query to the order base DAO. A companion holder keeps one shared instance
 * alongside the injectable constructor.
 */
package com.norsano.fnb.staff.data.local.datasource

import android.util.Log

import androidx.sqlite.db.SupportSQLiteQueryBuilder

import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderBaseEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderCancelEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.cash.SPMQueryWithoutCash

import javax.inject.Inject

class SPOrderLocalSource @Inject constructor(val localApi: AppDatabaseApi) :
    LocalDataSource(localApi) {

    /**
     * Delegates to the primary constructor, and dbName takes no part in building the object.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderLocalSource? = null
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderLocalSource {
            // Creates the instance on the first call only, so later calls return that first object
            // whatever dbName or localApi they pass.
            if (instance == null) {
                instance = SPOrderLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    suspend fun findAll(): List<SPOrderEntity> {
        return localApi.orderDao().findAll()
    }

    suspend fun findById(clientId: String): SPOrderEntity? {
        return localApi.orderDao().findById(clientId)
    }

    suspend fun findByIds(clientIds: List<String>): List<SPOrderEntity> {
        // The DAO takes an array, so the list is converted here, and an empty list passes an empty
        // array.
        return localApi.orderDao().findByIds(ids = clientIds.toTypedArray())
    }

    // truy vấn sqlite
    suspend fun query(params: QueryOrder): List<SPOrderBaseEntity> {
        val page = params.page
        // The shipments table is joined only when a shipping method is set, because the
        // shipping_method_id filter added further down needs its columns.
        val supportSQLiteQueryBuilder = SupportSQLiteQueryBuilder
            .builder(if (params.shippingMethod == null) {
                "sp_orders LEFT JOIN sp_order_payments ON sp_orders.client_id = sp_order_payments.order_id"
            } else {
                "(sp_orders LEFT JOIN sp_order_payments ON sp_orders.client_id = sp_order_payments.order_id) LEFT JOIN sp_order_shipments ON sp_orders.client_id = sp_order_shipments.order_id"
            })

        // The client id and client time columns are renamed to id and time in the result rows, and
        // the page size of 100 rides inside the ORDER BY text as LIMIT and OFFSET, so page 1 gives
        // OFFSET 0 and page 3 gives OFFSET 200.
        supportSQLiteQueryBuilder.columns(
            arrayOf(
                "sp_orders.client_id as id",
                "dine_type",
                "cashier_name",
                "sp_orders.client_time as time",
                "status",
                "financial_status",
                "sp_orders.total_price",
                "receipt_number",
                "payment_method_name",
                "name",
                "debt_status"
            )
        ).orderBy("sp_orders.client_time DESC LIMIT 100 OFFSET ${(page - 1) * 100}")

        // The clauses and args are built in step, and each "?" appended must line up with the arg
        // added at that point, because the placeholders are bound in order.
        val query = StringBuilder()
        val args = ArrayList<Any?>()
        // Every branch below starts with " AND ", so this fixed first clause keeps the WHERE text
        // valid even when no filter is set.
        query.append("financial_status != 'unpaid'")

        if (params.conditionTime.type != QueryOrder.TYPE_ALL) {
            query.append(" AND ")
            // Client time is compared in seconds, so the millisecond bounds are divided by 1000
            // with truncation, and 1500 ms becomes 1. Both bounds are strict, so rows exactly at
            // the start or end second are left out.
            val time = params.conditionTime.timeStart.time / 1000
            val time2 = params.conditionTime.timeEnd.time / 1000
            query.append("sp_orders.client_time > $time AND sp_orders.client_time < $time2")
        }
        // These three values are payment states and are matched against financial_status, while
        // any other non-empty value is matched against the order's status, and an empty string
        // adds no filter.
        if (params.status == "refunded" || params.status == "partially_refunded" || params.status == "paid") {
            query.append(" AND financial_status = ")
            query.append(" ? ")
            args.add(params.status)
        } else {
            if (params.status.isNotEmpty()) {
                query.append(" AND status = ")
                query.append(" ? ")
                args.add(params.status)
            }

        }
        // The cashier is matched on user_id and the customer on customer_id, each by its clientId.
        if (params.cashier != null) {
            query.append(" AND ")
            query.append(" user_id = ")
            query.append("?")
            args.add(params.cashier?.clientId)
        }
        if (params.customer != null) {
            query.append(" AND ")
            query.append(" customer_id = ")
            query.append("?")
            args.add(params.customer?.clientId)
        }

        // Only these four dine types add a filter. Any other value, null included, leaves dine
        // type unfiltered.
        if (params.dineType == "dine_in") {
            query.append(" AND ")
            query.append(" dine_type = ")
            query.append("'dine_in'")
        } else if (params.dineType == "take_away") {
            query.append(" AND ")
            query.append(" dine_type = ")
            query.append("'take_away'")
        } else if (params.dineType == "shipping") {
            query.append(" AND ")
            query.append(" dine_type = ")
            query.append("'shipping'")
        } else if (params.dineType == "channel") {
            query.append(" AND ")
            query.append(" dine_type = ")
            query.append("'channel'")
        }
        // A payment method with an empty clientId means no payment method filter.
        if (params.paymentMethod.clientId.isNotEmpty()) {
            query.append(" AND ")
            query.append(" payment_method_id = ")
            query.append("?")
            args.add(params.paymentMethod.clientId)
        }

        // The search text is matched as a substring of the receipt number or the name, and the
        // same %text% value is added twice, once for each placeholder. The parentheses keep the OR
        // from breaking out of the AND chain.
        if (!params.queryOrder.isNullOrEmpty()) {
            query.append(" AND ")
            query.append(" (receipt_number like ")
            query.append("?")
            args.add("%${params.queryOrder}%")
            query.append(" OR ")
            query.append(" name like ")
            query.append("?)")
            args.add("%${params.queryOrder}%")
        }

        if (params.shippingMethod != null) {
            query.append(" AND ")
            query.append(" shipping_method_id = ")
            query.append("?")
            args.add(params.shippingMethod?.clientId)
        }

        supportSQLiteQueryBuilder.selection(query.toString(), args.toTypedArray())
        Log.d("TAG", "query123: $query ")
        // create() joins the table text, columns, selection and ORDER BY into one query for the
        // DAO.
        return localApi.orderBaseDao().query(supportSQLiteQueryBuilder.create())
    }

    suspend fun orderCount(): Int {
        return localApi.orderDao().orderCount()
    }

    suspend fun save(entity: SPOrderEntity) {
        localApi.orderDao().insert(entity)
    }

    suspend fun saves(entity: List<SPOrderEntity>) {
        localApi.orderDao().inserts(entity)
    }

    suspend fun update(entity: SPOrderEntity) {
        localApi.orderDao().update(entity)
    }

    suspend fun updates(entity: List<SPOrderEntity>) {
        // Passes the whole list to the same update call that the single-entity update uses.
        localApi.orderDao().update(entity)
    }

    suspend fun getListId(): List<String> {
        return localApi.orderDao().getListId()
    }

    suspend fun getIdsInCash(ids: String): List<String> {
        return localApi.orderDao().getIdsInCash(ids)
    }

    // danh sách các id order chưa được sync
    suspend fun getIdsAsync(): List<String> {
        return localApi.orderDao().getIdsAsync()
    }

    // xóa order
    suspend fun delete(clientId: String) {
        localApi.orderDao().delete(clientId)
    }

    // danh sách các id order được tạo sau thời gian mở ca
    suspend fun getIdsInCashSeason(timeStart: Int, timeEnd: Int, deviceId: String): List<String> {
        // A timeEnd of 0 picks the DAO overload that takes no end time, and any other value passes
        // both bounds.
        return if (timeEnd == 0) {
            localApi.orderDao().getIdsInCashSeason(timeStart, deviceId)
        } else {
            localApi.orderDao().getIdsInCashSeason(timeStart, timeEnd, deviceId)
        }
    }

    // danh sách các id order hủy chưa được sync
    suspend fun findIdsCancelAsync(): List<String> {
        return localApi.orderCancelDao().findIdsAsync()
    }

    suspend fun saveOrderCancel(model: SPOrderCancelEntity) {
        localApi.orderCancelDao().insert(model)
    }

    suspend fun saveOrdersCancel(models: List<SPOrderCancelEntity>) {
        localApi.orderCancelDao().inserts(models)

    }

    suspend fun saveOrdersCancelled(models: List<SPOrderCancelEntity>) {
        localApi.orderCancelDao().inserts(models)

    }

    /**
     * Unlike the other methods this one does not suspend, so the DAO call runs on whichever thread
     * calls it.
     */
    fun findAllOrderCancelNotSync(): List<SPOrderCancelEntity> {
        return localApi.orderCancelDao().findAllNotSync()
    }

    suspend fun findAllOrderCancelByIds(ids: List<String>): List<SPOrderCancelEntity> {
        return localApi.orderCancelDao().getOrderByIds(ids.toTypedArray())
    }

    suspend fun findIdCancelByOrderIds(ids: List<String>): List<String> {
        // Takes order ids and returns the ids of the cancel records tied to them.
        return localApi.orderCancelDao().findByOrderIds(ids.toTypedArray())
    }

    suspend fun findByIdOrderCancel(clientId: String): SPOrderCancelEntity? {
        // Looks a cancel record up by the order it belongs to, while findByIdCancel below looks
        // one up by the record's own id.
        return localApi.orderCancelDao().findByOrderId(clientId)
    }

    suspend fun findByIdCancel(clientId: String): SPOrderCancelEntity? {
        return localApi.orderCancelDao().findById(clientId)
    }

    suspend fun retryDataCancelAsync() {
        localApi.orderCancelDao().retryDataAsync()
    }

    suspend fun clear() {
        localApi.orderDao().clear()
    }

    suspend fun getOrderUnPaid(ids: Array<String>): List<SPOrderEntity> {
        return localApi.orderDao().getOrderUnPaid(ids)
    }

    suspend fun getOrdersInAnInterval(
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): List<SPOrderEntity> {
        return localApi.orderDao().getOrdersInAnInterval(timeStart, timeEnd, deviceId)
    }

    suspend fun getOrdersInAnIntervalWithUserId(
        userId: String,
        timeStart: Long,
        timeEnd: Long,
        deviceId: String
    ): List<SPOrderEntity> {
        return localApi.orderDao().getOrdersInAnIntervalWithUserId(userId, timeStart, timeEnd, deviceId)
    }

    suspend fun deleteByIds(delIds: List<String>) {
        localApi.orderDao().deletes(delIds)
    }

    suspend fun deleteCancelByOrders(orderIds: List<String>) {
        localApi.orderCancelDao().deleteCancelByOrders(orderIds)
    }

    suspend fun saveEInvoice(entity: SPEInvoiceEntity) {
        localApi.eInvoiceDao().insert(entity)
    }

    suspend fun deleteEInvoice(orderId: String) {
        localApi.eInvoiceDao().delete(orderId)
    }

    suspend fun getEInvoice(orderId: String) =
        localApi.eInvoiceDao().getEInvoice(orderId)

    suspend fun findByCashId(cashId: String) =
        localApi.orderDao().findByCashId(cashId)

    /**
     * Unpacks the query model into the user id, cash id and time that the DAO takes.
     */
    suspend fun findWithoutCash(query: SPMQueryWithoutCash) =
        localApi.orderDao().findWithoutCash(query.userId, query.cashId, query.time)

    suspend fun deleteTable() {
        localApi.orderDao().deleteTable()
    }

    suspend fun replaceStartCashId(orderId: String, id: String) {
        localApi.orderDao().replaceStartCashId(orderId, id)
    }

}
