/*
 * Declares the Retrofit service for orders: filtering, version checks, fetch by id or ids, insert,
 * cancel, refund, payment marking, print records, loyalty settings and payment code creation. Most
 * methods take a header map and return a Call. The variants returning Single or Completable take
 * no header map and need an RxJava call adapter registered on the Retrofit instance. Several
 * endpoints are declared twice, once per return style. Paths starting with a slash resolve from
 * the host root, while those starting with admin/ resolve against the base URL's path. The two
 * forms give the same URL only when that base path is the root.
 */
package com.norsano.fnb.staff.data.remote.api

import com.google.gson.JsonObject
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.data.entity.order_response.SPPackOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPSettingLoyalty
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefunds
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamPackOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SPOrderApi {

    /**
     * Every filter is nullable, and Retrofit omits null query values, so callers pass null for
     * filters they do not use. shippingMethod defaults to null but sits before the required
     * debtStatus, so a caller skipping it must name debtStatus.
     */
    @GET("/admin/orders.json")
    fun orderFilter(
        @HeaderMap header: Map<String, String>,
        @Query("area") area: String?,
        @Query("cashier") cashier: String?,
        @Query("customer_id") customerId: String?,
        @Query("dine_type") dineType: String?,
        @Query("from") from: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @Query("page") page: Int?,
        @Query("payment_method") paymentMethod: String?,
        @Query("query") query: String?,
        @Query("status") status: String?,
        @Query("financial_status") financialStatus: String?,
        @Query("storeId") storeId: Int?,
        @Query("to") to: Int?,
        @Query("shipping_method") shippingMethod: String? = null,
        @Query("debt_status") debtStatus: String?
    ): Call<SPOrdersResponse>

    /**
     * Hits the same endpoint as orderFilter but returns a Single and sends no header map. It adds
     * start_cash_id and lacks shipping_method and debt_status. Its parameter order also differs
     * from orderFilter, so arguments cannot be carried over positionally.
     */
    @GET("/admin/orders.json")
    fun getOrderByFilter(
        @Query("area") area: String?,
        @Query("cashier") cashier: String?,
        @Query("customer_id") customerId: String?,
        @Query("dine_type") dineType: String?,
        @Query("from") from: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @Query("page") page: Int?,
        @Query("payment_method") paymentMethod: String?,
        @Query("query") query: String?,
        @Query("status") status: String?,
        @Query("storeId") storeId: Int?,
        @Query("to") to: Int?,
        @Query("financial_status") financialStatus: String?,
        @Query("start_cash_id") startCashId: String?
    ): Single<SPOrdersResponse>

    @GET("/admin/orders/versions.json")
    fun getOrderVersion(
        @HeaderMap header: Map<String, String>,
        @Query("version") version: Int
    ): Call<SPVersionsResponse>
    
    @GET("/admin/orders/version.json")
    fun getVersionOrder(
        @HeaderMap header: Map<String, String>
    ): Call<SPCommonVersionResponse>

    @GET("/admin/orders/{id}.json")
    fun getOrderById(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String
    ): Call<SPPackOrderResponse>

    /**
     * Parsed into SPOrdersResponse, the same type the filter calls use, so batch and filtered
     * results share one shape.
     */
    @GET("/admin/orders/list.json")
    fun getOrderByIds(
        @HeaderMap header: Map<String, String>,
        @Query("client_ids") client_ids: String?
    ): Call<SPOrdersResponse>

    @POST("/admin/orders/{id}/cancel.json")
    fun orderCancel(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamOrderCancel): Call<Void>

    @POST("/admin/orders.json")
    fun orderInsert(@HeaderMap header: Map<String, String>, @Body param: SPParamPackOrder): Call<SPPackOrderResponse>

    @POST("/admin/orders/{id}/refunds.json")
    fun orderRefund(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamOrderRefunds): Call<SPPackOrderResponse>

    /**
     * Returns a Single over the same prints endpoint that getOrderPrints exposes as a Call, and
     * neither sends a header map.
     */
    @GET("admin/orders/prints.json")
    fun getOrdersPrints(
        @Query("limit") limit: Int?
    ): Single<SPOrderPrintsResponse>

    /**
     * The order id fills the {id} segment. The reply is read as a raw JsonObject, so the caller
     * must pick out fields by name.
     */
    @POST("admin/orders/{id}/create_kbank.json")
    fun createKBank(
        @HeaderMap header: Map<String, String>, @Path("id") orderId: String, @Body param: SPParamCreateKBank
    ): Call<JsonObject>

    @POST("admin/orders/{id}/update_kbank.json")
    fun updateRemote(
        @HeaderMap header: Map<String, String>, @Path("id") orderId: String, @Body param: SPParamUpdateOrderKBank
    ): Call<JsonObject>

    /**
     * Two overloads map to this endpoint with the same SPParamOrderPayment body. This one sends
     * headers and returns a Call, while the next sends no headers and returns a Single.
     */
    @POST("admin/orders/{id}/mark_as_paid.json")
    fun markAsPaid(
        @HeaderMap header: Map<String, String>,
        @Path("id") orderId: String,
        @Body spParamOrderPayment: SPParamOrderPayment
    ): Call<JsonObject>

    @POST("admin/orders/{id}/mark_as_paid.json")
    fun markAsPaid(
        @Path("id") orderId: String,
        @Body spParamOrderPayment: SPParamOrderPayment
    ) : Single<JsonObject>

    /**
     * Uses the generic HTTP annotation so that a DELETE can carry the SPParamDeleteOrderPrint
     * body. The overload below deletes the same path with no body or headers and returns a
     * Completable.
     */
    @HTTP(method = "DELETE", path = "admin/orders/{id}/prints.json", hasBody = true)
    fun deletePrint(@HeaderMap header: Map<String, String>, @Path("id") orderId: String, @Body model: SPParamDeleteOrderPrint) : Call<Void>

    @DELETE("admin/orders/{id}/prints.json")
    fun deletePrint(@Path("id") orderId: String) : Completable

    /**
     * Declared here although its path lies outside /admin/orders.
     */
    @GET("/admin/loyalty_card_settings.json")
    fun getSettingLoyalty(@HeaderMap header: Map<String, String>) : Call<SPSettingLoyalty>

    @GET("admin/orders/prints.json")
    fun getOrderPrints(
        @Query("limit") limit: Int?
    ): Call<SPOrderPrintsResponse>

    /**
     * createMPos posts to this same create_qr endpoint, so the two calls differ only in body type
     * (QrParam versus MPosParam) and parsed response type.
     */
    @POST("admin/orders/{id}/create_qr.json")
    fun createQrCode(
        @HeaderMap header: Map<String, String>, @Path("id") id: String, @Body qrParam: QrParam
    ): Call<QrResponse>

    @POST("admin/orders/{id}/create_qr.json")
    fun createMPos(
        @HeaderMap header: Map<String, String>, @Path("id") id: String, @Body mposParam: MPosParam
    ): Call<MPosResponse>

}
