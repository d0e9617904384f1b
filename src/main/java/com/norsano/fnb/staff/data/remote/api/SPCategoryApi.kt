/*
 * Declares the Retrofit endpoints for categories: paged filtering, reads by id or by a list of
 * client ids, create, update, single and batch delete, and two version reads. version.json takes
 * no arguments, while versions.json takes an integer version as a query. Each Call is built from a
 * caller-supplied header map and is sent only when executed or enqueued.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.category.SPCatResponseResult
import com.norsano.fnb.staff.data.entity.category.SPCatsResponseResult
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateCategory

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SPCategoryApi {

    @GET("/admin/categories.json")
    fun getCategories(@HeaderMap header: Map<String, String>?,
                      @Query("name") name: String?,
                      @Query("storeId") storeId: Int?,
                      @Query("page") page: Int?,
                      @Query("limit") limit: Int?): Call<SPCatsResponseResult>

    @POST("/admin/categories.json")
    fun createCategory(@HeaderMap header: Map<String, String>?, @Body cat: SPParamUpdateCategory?)
            : Call<SPCatResponseResult>

    @PUT("/admin/categories/{id}.json")
    fun updateCategory(@HeaderMap header: Map<String, String>?,
                       @Path("id") id: String?,
                       @Body cat: SPParamUpdateCategory?): Call<SPCatResponseResult>

    /**
     * Call<Void> discards any reply body, so success is read from the status code alone.
     */
    @DELETE("/admin/categories/{id}.json")
    fun deleteCategory(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<Void>

    @GET("/admin/categories/{id}.json")
    fun getCategoriesById(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<SPCatResponseResult>

    /**
     * clientIds travels as one string in client_ids, so several ids must already be combined into
     * that string by the caller.
     */
    @GET("/admin/categories/list.json")
    fun getListCategoryFromListId(@HeaderMap header: Map<String, String>?, @Query("client_ids") clientIds: String?): Call<SPCatsResponseResult>


    @GET("/admin/categories/version.json")
    fun getVersionCategory(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>

    @GET("/admin/categories/versions.json")
    fun getCategoryVersion(@HeaderMap header: Map<String, String>?, @Query("version") version: Int): Call<SPVersionsResponse>

    @HTTP(method = "DELETE", path = "/admin/categories/set.json", hasBody = true)
    fun deleteMultiCategory(@HeaderMap header: Map<String, String>?,
                            @Body param: SPParamDeleteMultiCategory?): Call<Void>
}
