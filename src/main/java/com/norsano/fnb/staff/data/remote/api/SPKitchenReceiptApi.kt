/*
 * Declares the Retrofit endpoints for kitchen receipts: reads of one or many, paging by dine type
 * and status, single and batch updates, item and processing history, and version reads. The two
 * history calls take their query parameters from param types in the kitchen module, passed through
 * @QueryMap. Each call runs only when executed or enqueued.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.kitchen.data.model.kitchen_receipt.param.SPParamKitchenItemHistory
import com.norsano.fnb.kitchen.data.model.kitchen_receipt.param.SPParamProcessingHistory
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenItemsHistoryResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptRequest
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchensProcessingHistoryResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPPackKitchenReceiptRequest
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SPKitchenReceiptApi {

    /**
     * This is the only path here without a leading slash, so it resolves against the base URL's
     * path, while the rest resolve against the host root.
     */
    @GET("admin/kitchen_receipts/{id}.json")
    fun getKitchenReceiptById(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<SPKitchenReceiptResponse>

    @PUT("/admin/kitchen_receipts/{id}.json")
    fun updateKitchenReceiptById(@HeaderMap header: Map<String, String>?,
                                 @Path("id") id: String?,
                                 @Body param: SPKitchenReceiptRequest?)
            : Call<SPKitchenReceiptResponse>

    @GET("/admin/kitchen_receipts.json")
    fun getAllKitchen(@HeaderMap header: Map<String, String>?,
                      @Query("dine_type") dineType: String?,
                      @Query("status") status: String?,
                      @Query("storeId") storeId: Int?,
                      @Query("page") page: Int?,
                      @Query("limit") limit: Int?)
            : Call<SPKitchenReceiptsResponse>

    @GET("/admin/kitchen_receipts/list.json")
    fun getKitchenReceiptByIds(@HeaderMap header: Map<String, String>?, @Query("client_ids") clientIds: String?): Call<SPKitchenReceiptsResponse>

    @GET("/admin/kitchen_items/history.json")
    fun getKitchenItemsHistory(@HeaderMap header: Map<String, String>?,
                               @QueryMap params: SPParamKitchenItemHistory?)
            : Call<SPKitchenItemsHistoryResponse>

    @GET("/admin/kitchen_receipts/processing_history.json")
    fun getKitchenProcessingHistory(@HeaderMap header: Map<String, String>?,
                                    @QueryMap params: SPParamProcessingHistory?)
            : Call<SPKitchensProcessingHistoryResponse>

    /**
     * Sends a batch of receipts in one PUT to set.json and parses the updated list from the reply.
     */
    @PUT("/admin/kitchen_receipts/set.json")
    fun multiUpdateKitchenReceipt(@HeaderMap header: Map<String, String>?, @Body param: SPPackKitchenReceiptRequest?): Call<SPKitchenReceiptsResponse>

    @GET("/admin/kitchen_receipts/version.json")
    fun getKitchenReceiptVersion(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>

    /**
     * Overloads getKitchenReceiptVersion. With an Int argument it hits versions.json and parses a
     * version list; without one it hits version.json and parses a single summary.
     */
    @GET("/admin/kitchen_receipts/versions.json")
    fun getKitchenReceiptVersion(@HeaderMap header: Map<String, String>?, @Query("version") version: Int): Call<SPVersionsResponse>
}
