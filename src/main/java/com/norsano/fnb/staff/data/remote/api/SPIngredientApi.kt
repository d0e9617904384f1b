/*
 * Declares the Retrofit endpoints for ingredients: filtered paging, reads by id or by client ids,
 * insert, update, single and batch delete, and version reads. Insert and update use the same
 * response type as both the request body and the parsed reply. Each method returns a Call that is
 * sent only when executed or enqueued.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientResponse
import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientsResponse
import com.norsano.fnb.staff.data.entity.ingredient.SPPackIngredientsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.parameter.SPParamMultiDelIngredient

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

interface SPIngredientApi {

    /**
     * Each null argument drops its query key, so filterIngredients(h, true, 20, null, 1, null,
     * null) requests ingredients.json?low=true&limit=20&page=1.
     */
    @GET("/admin/ingredients.json")
    fun filterIngredients(@HeaderMap header: Map<String, String>?,
                          @Query("low") low: Boolean?,
                          @Query("limit") limit: Int?,
                          @Query("name") name: String?,
                          @Query("page") page: Int?,
                          @Query("storeId") storeId: Int?,
                          @Query("type") type: String?): Call<SPIngredientsResponse>

    @GET("/admin/ingredients/{id}.json")
    fun getIngredientById(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<SPIngredientResponse>

    @DELETE("/admin/ingredients/{id}.json")
    fun deleteIngredient(@HeaderMap header: Map<String, String>?, @Path("id") id: String?): Call<Void>

    @POST("/admin/ingredients.json")
    fun insertIngredient(@HeaderMap header: Map<String, String>?, @Body param: SPIngredientResponse?)
            : Call<SPIngredientResponse>

    @PUT("/admin/ingredients/{id}.json")
    fun updateIngredient(@HeaderMap header: Map<String, String>?,
                         @Path("id") id: String?,
                         @Body param: SPIngredientResponse?): Call<SPIngredientResponse>

    @HTTP(method = "DELETE", path = "/admin/ingredients/set.json", hasBody = true)
    fun multiDeleteIngredient(@HeaderMap header: Map<String, String>?,
                                        @Body param: SPParamMultiDelIngredient?): Call<Void>

    /**
     * client_ids is a single string, so several ids must be combined by the caller before the
     * call.
     */
    @GET("/admin/ingredients/list.json")
    fun getIngredientByIds(@HeaderMap header: Map<String, String>?, @Query("client_ids") clientIds: String?): Call<SPPackIngredientsResponse>


    @GET("/admin/ingredients/version.json")
    fun getVersionIngredient(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>

    /**
     * version is a non-null Int, so this query is always present in the URL.
     */
    @GET("/admin/ingredients/versions.json")
    fun getIngredientVersion(@HeaderMap header: Map<String, String>?, @Query("version") version: Int): Call<SPVersionsResponse>

}
