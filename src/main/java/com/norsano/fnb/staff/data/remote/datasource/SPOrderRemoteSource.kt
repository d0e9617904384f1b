/*
 * Gathers order, refund, print, payment, KBank, version, e-invoice and debt requests behind one
 * injected object. Each method forwards its arguments to the SPPosApi client held by
 * RemoteDataSource. It returns an unexecuted retrofit Call, or in one case an RxJava Single, so
 * nothing is sent until the caller executes, enqueues or subscribes. Local work is limited to
 * reshaping arguments: joining id lists with commas, spreading filter objects into separate
 * arguments and defaulting a null invoice name.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.google.gson.JsonObject
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.data.entity.e_invoice.SPInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamFilterInvoice
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.data.entity.order_response.SPPackOrderResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefunds
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamPackOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call

/**
 * The api argument is handed to RemoteDataSource rather than kept as a property here. The api used
 * in every body is therefore the inherited property, and all requests share that one client.
 */
class SPOrderRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
    fun orderRefund (
        header: Map<String, String>,
        id: String,
        param: SPParamOrderRefunds): Call<SPPackOrderResponse> =
        api.orderRefund(header, id, param)

    /**
     * This overload sends a header map and a body. The one below takes only the id, so the
     * overload chosen decides whether headers and params are sent at all.
     */
    fun deletePrint(header: Map<String, String>, id: String,
    params : SPParamDeleteOrderPrint) = api.deletePrint(header, id, params)

     fun deletePrint(id: String)= api.deletePrint(id)


    /**
     * Both print-id getters pass a fixed argument of 250 that callers cannot change. They reach
     * two distinct api methods, getOrdersPrints and getOrderPrints, and only the second declares
     * its return type here.
     */
    fun getOrderPrintsId() = api.getOrdersPrints(250)

    fun getOrderPrintIds(): Call<SPOrderPrintsResponse> {
        return api.getOrderPrints(250)
    }

    /**
     * This overload sends no header map and lets its type be inferred from the api. The overload
     * further down sends the same payment body with headers and is declared to return
     * Call<JsonObject>.
     */
    fun markAsPaid (orderId: String, param : SPParamOrderPayment)
            = api.markAsPaid (orderId, param)

    fun orderCancel(header: Map<String, String>, id: String, param: SPParamOrderCancel) =
        api.orderCancel(header, id, param)

    fun markAsPaid(
        header: Map<String, String>,
        orderId: String,
        payment: SPParamOrderPayment
    ): Call<JsonObject> = api.markAsPaid(header, orderId, payment)

    fun updateRemote(
        header: Map<String, String>, orderId: String,
        param: SPParamUpdateOrderKBank
    ): Call<JsonObject> = api.updateRemote(header, orderId, param)

    fun createKBank(
        header: Map<String, String>, orderId: String,
        param: SPParamCreateKBank
    ): Call<JsonObject> = api.createKBank(header, orderId, param)

    fun getOrderById(header: Map<String, String>
                     , id: String): Call<SPPackOrderResponse> =
        api.getOrderById(header, id)

    fun getSettingLoyalty(header: Map<String, String>) =
        api.getSettingLoyalty(header)

    fun getOrderVersion(header: Map<String, String>, version: Int)
            : Call<SPVersionsResponse> =
        api.getOrderVersion(header, version)

    fun getVersionOrder(header: Map<String, String>)
            : Call<SPCommonVersionResponse> =
        api.getVersionOrder(header)

    /**
     * The ids go out as one comma-separated string, so ["a","b","c"] becomes "a,b,c" and an empty
     * list becomes an empty string.
     */
    fun getOrderByIds(header: Map<String, String>, client_ids: List<String>)
            : Call<SPOrdersResponse> =
        api.getOrderByIds(header, client_ids.joinToString(separator = ","))

    /**
     * The filter is spread into positional arguments, so their order must match the api signature
     * exactly. Swapping two neighbours of the same type would still compile and send each value in
     * the other's place. This variant puts financialStatus before storeId and also sends
     * shippingMethod and debtStatus.
     */
    fun orderFilter(header: Map<String, String>, param: SPParamOrderFilter )
            : Call<SPOrdersResponse> =
        api.orderFilter(header, param.area, param.cashier, param.customerId, param.dineType,
            param.from, param.limit, param.name, param.page, param.paymentMethod, param.query,
            param.status, param.financialStatus, param.storeId, param.to, param.shippingMethod,
            param.debtStatus)

    /**
     * Unlike orderFilter, this sends no header map and returns a lazy Single instead of a Call. It
     * puts financialStatus after to, and sends startCashId where orderFilter sends shippingMethod
     * and debtStatus.
     */
    fun getOrderByFilter(param: SPParamOrderFilter): Single<SPOrdersResponse> =
        api.getOrderByFilter(param.area, param.cashier, param.customerId, param.dineType,
            param.from, param.limit, param.name, param.page, param.paymentMethod, param.query,
            param.status, param.storeId, param.to, param.financialStatus, param.startCashId)
    
    fun orderInsert(header: Map<String, String>, param: SPParamPackOrder)
            : Call<SPPackOrderResponse> =
        api.orderInsert(header, param)

    fun getByReceiptNumber(header: Map<String, String>, clientId: String) =
        api.getByReceiptNumber(header, clientId)

    fun markPaid(header: Map<String, String>, orderId: String,
                 param: SPParamOrderMarkPaid) = api.markPaid(header, orderId, param)

    fun cancelOrder(header: Map<String, String>, id: String,
                    param: SPParamOrderCancel) = api.cancelOrder(header, id, param)

    fun  getEInvoiceRemote(header: Map<String, String>, customerId: String) =
        api.getEInvoiceFilter(header, customerId)

    fun insertEInvoice(header: Map<String, String>, param: SPParamEInvoices) =
        api.insertEInvoice(header, param)
    fun getTaxFilter(header: Map<String, String>, tax : String) =
        api.getTaxFilter(header, tax)

    /**
     * Named arguments keep the mapping from the debt filter independent of parameter order. Only
     * id, page and limit are forwarded.
     */
    fun getListOrdersDebitOfCustomer(header: Map<String, String>,
                                     param: SPParamFilterOrdersDebt) : Call<SPOrdersDebitResponse> =
        api.getOrdersDebit(headerMap = header,
                                id = param.id,
                                page = param.page,
                                limit = param.limit)

    /**
     * A null name is sent as an empty query string through orEmpty, and deviceId is true whatever
     * the filter holds.
     */
    fun getInvoicePublished(header: Map<String, String>,
                                     param: SPParamFilterInvoice) : Call<SPInvoicesPublishedResponse> =
        api.getInvoicePublished(
                                    header = header,
                                    query = param.name.orEmpty(),
                                    page = param.page,
                                    limit = param.limit,
                                    status = param.status,
                                    deviceId = true)

    fun getEInvoicePartnersRemote(header: Map<String, String>) =
        api.getEInvoicePartner(header)

    fun getEInvoiceSeriesRemote(header: Map<String, String>) =
        api.getEInvoiceSeries(header)

    fun insertEInvoiceOrder(header: Map<String, String>, param: SPParamEInvoices) =
        api.insertEInvoiceOrder(header, param)
}
