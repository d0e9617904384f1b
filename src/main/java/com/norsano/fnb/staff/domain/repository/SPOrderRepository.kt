/*
 * Declares the order data contract for the domain layer. One group of calls works on a local store
 * chosen by the dbName string. Another group takes a header map and returns either a result or a
 * Failure, wrapped in Either or given as a nullable Failure. Most calls are suspend functions, but
 * a few return RxJava Single or Completable, so callers mix coroutines and Rx depending on the
 * method. Orders, e-invoices, payments, prints, refunds and versions all pass through here as
 * SPMOrder or the imported response and parameter types, and CRUDRepository keys orders by String
 * ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.google.gson.JsonObject
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSeriesResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamFilterInvoice
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.data.entity.order.OrderResponse
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.data.entity.order_response.SPSettingLoyalty
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.cash.SPMQueryWithoutCash
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefunds
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import com.norsano.fnb.staff.domain.model.version.SPMVersion

import io.reactivex.Completable
import io.reactivex.Single

interface SPOrderRepository : CRUDRepository<SPMOrder, String> {

    suspend fun clearDatabase(dbName: String)

    suspend fun deleteDatabase(dbName: String)

    suspend fun replaceStartCashId(dbName: String, orderId: String, id: String)

    /**
     * Cập nhật order
     */
    suspend fun update(dbName: String, model: SPMOrder)

    /**
     * Batch counterpart of update, taking a list of orders for the same database.
     */
    suspend fun updates(dbName: String, models: List<SPMOrder>)

    /**
     * Tìm order theo id
     */
    suspend fun findById(
        dbName: String,
        clientId: String
    ): SPMOrder

    suspend fun findByCashId(dbName: String, cashId: String): List<SPMOrder>

    /**
     * Tìm danh sách order có tồn tại trong cash
     */
    suspend fun getIdsInCash(dbName: String, ids: String): List<String>

    /**
     * Returns only ids, not full orders, for a window from timeStart to timeEnd and one deviceId;
     * both bounds are plain Int values.
     */
    suspend fun getIdsInCashSeason(
        dbName: String,
        timeStart: Int,
        timeEnd: Int,
        deviceId: String
    ): List<String>

    /**
     * Tìm danh sách order chưa có cash
     */
    suspend fun findWithoutCash(dbName: String, query: SPMQueryWithoutCash): List<SPMOrder>


    /**
     * Lấy order không có payment
     */
    suspend fun getOrderUnPaid(dbName: String, ids: List<String>): List<SPMOrder>


    /**
     * Tìm danh sách order
     */
    suspend fun getOrderByIds(dbName: String, params: List<String>): List<SPMOrder>

    /**
     * Tìm danh sách order
     */
    suspend fun getOrderByIds(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPOrderResponse>

    /**
     * dirty defaults to 0, so a call that passes only dbName uses 0 for that filter.
     */
    suspend fun findAll(dbName: String, dirty: Int = 0): List<SPMOrder>

    /**
     * Removes one order by clientId; deleteByIds below does the same for a list of ids.
     */
    suspend fun delete(dbName: String, clientId: String)


    suspend fun deleteByIds(dbName: String, delIds: List<String>)
    /**
     * Unlike findByIds, this takes a header map as well as dbName and returns Either, so a failure
     * comes back as a Failure value; action may be omitted and then takes its default.
     */
    suspend fun fetchByIds(dbName: String, header: Map<String, String>, ids: List<String>, action: String = ""): Either<Failure, List<SPMOrder>>

    suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMOrder>

    /**
     * Builds the SPParamEInvoices for an order; param defaults to null, so callers without an
     * SPMEInvoice can still ask for one.
     */
    suspend fun getEInvoice(
        dbName: String,
        order: SPMOrder,
        param: SPMEInvoice? = null
    ): SPParamEInvoices

    /**
     * Local save and delete of e-invoice data; deletion is keyed by orderId.
     */
    suspend fun saveEInvoice(dbName: String, data: SPMEInvoice)

    suspend fun deleteEInvoice(dbName: String, orderId: String)

    /**
     * This call and the two after it take header data, plus a customerId for the last one, and
     * report errors through Either.
     */
    suspend fun getEInvoiceSeriesRemote(header: Map<String, String>):
            Either<Failure, SPEInvoiceSeriesResponse>

    suspend fun getEInvoicePartnersRemote(header: Map<String, String>):
            Either<Failure, SPEInvoicePartnersResponse>

    suspend fun getEInvoiceRemote(
        header: Map<String, String>,
        customerId: String
    ): Either<Failure, SPMEInvoice>


    /**
     * insertEInvoice and insertEInvoiceOrder take the same SPParamEInvoices; the first yields only
     * a Boolean, the second the published invoice as SPMInvoicePublished.
     */
    suspend fun insertEInvoice(
        header: Map<String, String>,
        param: SPParamEInvoices
    ):
            Either<Failure, Boolean>

    suspend fun insertEInvoiceOrder(
        header: Map<String, String>,
        param: SPParamEInvoices
    ):
            Either<Failure, SPMInvoicePublished>

    /**
     * Sends an SPParamOrder with the header and returns the resulting SPMOrder inside Either.
     */
    suspend fun remoteInsert(
        header: Map<String, String>,
        param: SPParamOrder
    ): Either<Failure, SPMOrder>


    /**
     * There are three markAsPaid overloads. This one returns the raw JsonObject in a Single. The
     * next adds isPrint and yields a Single of Boolean. The suspend one takes a header and returns
     * Either.
     */
    fun markAsPaid(orderId: String,param: SPParamOrderPayment): Single<JsonObject>

    fun markAsPaid(orderId: String, param: SPParamOrderPayment,isPrint: Boolean): Single<Boolean>

    suspend fun markAsPaid(
        header: Map<String, String>,
        orderId: String,
        payment: SPParamOrderPayment
    ): Either<Failure, Boolean>

    /**
     * Unlike markAsPaid, markPaid reports an error as a nullable Failure instead of Either, so
     * callers check the result against null.
     */
    suspend fun markPaid(
        header: Map<String, String>,
        clientId: String,
        param: SPParamOrderMarkPaid
    ): Failure?

    suspend fun query(dbName: String, params: QueryOrder): List<SPMOrderBase>

    /**
     * Returns a plain Int with no Either wrapper; getOrderVersion below takes a version number and
     * returns the SPMVersion list inside Either.
     */
    suspend fun getVersionOrder(
        header: Map<String, String>
    ): Int

    suspend fun getOrderVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>


    /**
     * Rx form of order filtering that returns OrderResponse. filterOrder and filterOrderAsync
     * below take the same SPParamOrderFilter, but return a list of SPMOrder or the whole
     * SPOrdersResponse respectively.
     */
    fun getOrderByFilter(header: Map<String, String>, param: SPParamOrderFilter): Single<OrderResponse>

    suspend fun getOrderById(header: Map<String, String>, orderId: String): Either<Failure, SPMOrder>

    suspend fun filterOrder(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Either<Failure, List<SPMOrder>>

    suspend fun filterOrderAsync(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Either<Failure, SPOrdersResponse>

    /**
     * Same filter parameter again, returned as a Single of SPOrdersResponse.
     */
    fun getOrderInCashByFilter(
        header: Map<String, String>,
        param: SPParamOrderFilter
    ): Single<SPOrdersResponse>


    /**
     * Cancellation also reports errors as a nullable Failure rather than Either.
     */
    suspend fun remoteCancel(header: Map<String, String>, id: String, param: SPParamOrderCancel): Failure?

    fun getOrdersPrintId(): Single<SPOrderPrintsResponse>

    /**
     * There are two deletePrint overloads. This one is an Rx Completable keyed only by orderId.
     * The suspend one takes a header, clientId and SPParamDeleteOrderPrint and returns Either.
     */
    fun deletePrint(orderId: String): Completable

    suspend fun deletePrint(
        header: Map<String, String>,
        clientId: String,
        params: SPParamDeleteOrderPrint
    ): Either<Failure, Boolean>

    /**
     * createKBank and updateRemote both target an order by orderId with their own parameter types
     * and return Either with a Boolean.
     */
    suspend fun createKBank(
        header: Map<String, String>,
        orderId: String,
        param: SPParamCreateKBank
    ): Either<Failure, Boolean>

    suspend fun updateRemote(
        header: Map<String, String>,
        orderId: String,
        param: SPParamUpdateOrderKBank
    ): Either<Failure, Boolean>

    /**
     * Takes no header or dbName, like getOrdersPrintId above, but returns the ids as a list in
     * Either instead of a Single response.
     */
    suspend fun getOrderPrintIds(): Either<Failure, List<String>>

    /**
     * Returns the order from the refund call inside Either.
     */
    suspend fun orderRefund(
        header: Map<String, String>,
        id: String,
        param: SPParamOrderRefunds
    ): Either<Failure, SPMOrder>

    /**
     * getListId and findIdsAsync below both map a dbName to a list of ids.
     */
    suspend fun getListId(dbName: String): List<String>

    suspend fun getInvoicePublished(
        header: Map<String, String>,
        param: SPParamFilterInvoice
    ): Either<Failure, SPInvoicesPublishedResponse>


    suspend fun getTaxFilter(
        header: Map<String, String>,
        tax: String
    ): Either<Failure, SPTaxFilterResponse>

    suspend fun findIdsAsync(dbName: String): List<String>

    /**
     * Customer debt listing filtered by SPParamFilterOrdersDebt, returned whole as
     * SPOrdersDebitResponse.
     */
    suspend fun getListOrdersDebitOfCustomer(
        header: Map<String, String>,
        param: SPParamFilterOrdersDebt
    ):
            Either<Failure, SPOrdersDebitResponse>

    suspend fun orderCount(dbName: String): Int

    /**
     * Lookup by receipt number, although the parameter is named clientId.
     */
    suspend fun getOrderByReceiptNumber(header: Map<String, String>, clientId: String): Either<Failure, SPMOrder>

    // Get order setting loyalty
    suspend fun getSettingLoyalty(header: Map<String, String>): Either<Failure, SPSettingLoyalty>
}
