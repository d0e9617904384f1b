/*
 * Declares the Retrofit service for stock units under /admin/stock_units: version checks, a
 * filtered page, fetch by id, insert, update, single delete and bulk delete. Every method takes
 * the caller's header map and returns a Call that the caller executes or enqueues. Insert and
 * update both send SPParamUpdateStock as the body. They differ only in POST versus PUT and in the
 * id carried in the path.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.stock.SPStockUnitResponse
import com.norsano.fnb.staff.data.entity.stock.SPStocksUnitResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateStock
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

interface SPStockUnit {

    @GET("/admin/stock_units/versions.json")
    fun getStockVersion(
        @HeaderMap header: Map<String, String>,
        @Query("version") version: Int
    ): Call<SPVersionsResponse>

    @GET("/admin/stock_units/version.json")
    fun getVersionStock(@HeaderMap header: Map<String, String>) : Call<SPCommonVersionResponse>

    /**
     * A null name, storeId, page or limit is left out of the query string, so each filter is
     * optional and any mix of them can be sent.
     */
    @GET("/admin/stock_units.json")
    fun getStockUnits(
        @HeaderMap header: Map<String, String>,
        @Query("name") name: String?,
        @Query("storeId") storeId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<SPStocksUnitResponse>
    
    @GET("/admin/stock_units/{id}.json")
    fun getStockById(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String
    ): Call<SPStockUnitResponse>

    @POST("/admin/stock_units.json")
    fun insertStockUnit(@HeaderMap header: Map<String, String>, @Body stock: SPParamUpdateStock): Call<SPStockUnitResponse>

    @PUT("/admin/stock_units/{id}.json")
    fun updateStockUnit(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body stock: SPParamUpdateStock): Call<SPStockUnitResponse>

    /**
     * Deletes one unit named by the path id. deleteMultiStock removes several units instead,
     * listing them in the body sent to set.json.
     */
    @DELETE("/admin/stock_units/{id}.json")
    fun deleteStock(@HeaderMap header: Map<String, String>, @Path("id") id: String): Call<Void>

    // Retrofit's @DELETE does not allow a body, so the generic form is used
    @HTTP(method = "DELETE", path = "/admin/stock_units/set.json", hasBody = true)
    fun deleteMultiStock(@HeaderMap header: Map<String, String>, @Body param: SPParamDeleteMultiStock) : Call<Void>

}
