/*
 * Declares the Retrofit endpoints for cash records and their cash flows. Each endpoint returns a
 * Call that sends nothing until it is executed or enqueued. Headers reach the server only through
 * the caller's header map. Paths without a leading slash resolve against the base URL's path,
 * while those with one resolve against the host root, so the two groups reach the same place only
 * when the base URL has no path.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.cash.SPCashResponseResult
import com.norsano.fnb.staff.data.entity.cash.SPCashesResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.domain.model.parameter.cash.SPPackCashResponse
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowsRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCashRequest

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SPCashApi {

    @GET("admin/cashes/{id}.json")
    fun getCashById(@HeaderMap header: Map<String, String>?, @Path(value = "id") cashId: String?)
            : Call<SPCashResponseResult>

    /**
     * Any null query argument is left out of the URL, so passing only storeId=3 and page=1
     * requests cashes.json?storeId=3&page=1.
     */
    @GET("admin/cashes.json")
    fun getCashes(@HeaderMap header: Map<String, String>?,
                  @Query("deviceId") deviceId: String?,
                  @Query("storeId") storeId: Int?,
                  @Query("status") status: String?,
                  @Query("page") page: Int?,
                  @Query("user_id") userId: String?,
                  @Query("limit") limit: Int?)
            : Call<SPCashesResponse>

    @PUT("admin/cashes/{id}.json")
    fun updateCash(@HeaderMap header: Map<String, String>?,
                   @Path("id") cashId: String?,
                   @Body param: SPParamUpdateCashRequest?)
            : Call<SPCashResponseResult>

    @POST("admin/cashes.json")
    fun insertCash(@HeaderMap header: Map<String, String>?, @Body param: SPParamCashRequest?)
            : Call<SPCashResponseResult>


    /**
     * Hits the same listing path as getCashes but filters only by deviceId and parses the reply as
     * a different pack type.
     */
    @GET("/admin/cashes.json")
    fun getCashs(@HeaderMap header: Map<String, String>?, @Query("deviceId") deviceId: String?)
            : Call<SPPackCashResponse>

    @POST("/admin/cashes/{id}/cash_flows.json")
    fun insertCashFlow(@HeaderMap header: Map<String, String>?, @Path("id") id: String?, @Body mode: SPParamCashFlowRequest?): Call<SPParamCashFlowRequest>

    /**
     * Posts a batch of cash flows for one cash, and the Unit result means the reply body is not
     * parsed.
     */
    @POST("/admin/cashes/{cash_id}/list_cash_flows.json")
    fun insertCashFlows(@HeaderMap header: Map<String, String>?, @Path("cash_id") id: String?, @Body mode: SPParamCashFlowsRequest?): Call<Unit>

    /**
     * Overloads updateCash by body type, and Kotlin picks the variant from the argument's type;
     * this one parses the reply into the same request type it sent.
     */
    @PUT("/admin/cashes/{id}.json")
    fun updateCash(@HeaderMap header: Map<String, String>?, @Path("id") id: String?, @Body model: SPParamCashRequest?): Call<SPParamCashRequest>

    @POST("/admin/cashes.json")
    fun insertCashz(@HeaderMap header: Map<String, String>?, @Body mode: SPParamCashRequest?): Call<SPParamCashRequest>

    @GET("/admin/cashes/version.json")
    fun getVersionCash(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>
}
