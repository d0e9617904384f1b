/*
 * Declares the Retrofit endpoints for items: filtering, reads by id or by client ids, update,
 * delete, two kinds of create, and version reads. Each call is sent only when executed or
 * enqueued, and its headers come from the caller's map.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPItemsResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.entity.item.SPQuickItemResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SPItemApi {

    /**
     * category_id is sent as a string, and any null argument is left out, so passing only
     * storeId=2 requests items.json?storeId=2.
     */
    @GET("/admin/items.json")
    fun itemsFilter(@HeaderMap header: Map<String, String>?,
                          @Query("category_id") catId: String?,
                          @Query("limit") limit: Int?,
                          @Query("name") name: String?,
                          @Query("page") page: Int?,
                          @Query("storeId") storeId: Int?): Call<SPItemsResponse>
    @GET("/admin/items/{id}.json")
    fun getItemById(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<SPItemResponse>

    @DELETE("/admin/items/{id}.json")
    fun deleteItemById(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<Void>

    @PUT("/admin/items/{id}.json")
    fun updateItem(@HeaderMap header: Map<String, String>?,
                   @Path("id") id: String?,
                   @Body param: SPItemResponse?): Call<SPItemResponse>

    /**
     * insertItem and createQuickAddItem post to the same path and differ only in the types of body
     * they serialize and reply they parse.
     */
    @POST("/admin/items.json")
    fun insertItem(@HeaderMap header: Map<String, String>?, @Body param: SPItemResponse?): Call<SPItemResponse>


    @POST("/admin/items.json")
    fun createQuickAddItem(@HeaderMap header: Map<String, String>?, @Body param: SPQuickItemRequest?): Call<SPQuickItemResponse>

    @GET("/admin/items/list.json")
    fun getListItems(@HeaderMap header: Map<String, String>?, @Query("client_ids") clientIds: String?): Call<SPItemsResponse>

    @GET("/admin/items/version.json")
    fun getVersionItem(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>

    /**
     * Unlike getVersionItem, this method carries the integer version as a query, which is always
     * sent because it cannot be null.
     */
    @GET("/admin/items/versions.json")
    fun getItemVersion(@HeaderMap header: Map<String, String>?, @Query("version") version: Int): Call<SPVersionsResponse>
}
