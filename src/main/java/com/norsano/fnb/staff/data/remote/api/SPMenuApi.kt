/*
 * Declares the Retrofit service for menu endpoints under /admin/menus, plus one call to
 * /admin/version.json. Every method takes the caller's header map and returns a Call that sends
 * nothing until the caller runs execute or enqueue. Version lookups, the full list and fetch by
 * client id read data. Insert, multi-update, sort, update and delete write it. The three methods
 * returning Call<Void> report their outcome only through the response status. Menu records are
 * addressed by a client id string placed into the path.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.menu.SPMenuResponse
import com.norsano.fnb.staff.data.entity.menu.SPPackMenuResponse
import com.norsano.fnb.staff.data.entity.menu.SPPackMenusResponse
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.data.entity.menu.request.SPParamSortMenu
import com.norsano.fnb.staff.data.entity.menu.request.SPParamUpdateMenu
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPPackAllVersionResponse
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

interface SPMenuApi {

    @GET("/admin/menus.json")
    fun getAllMenu(
        @HeaderMap header: Map<String, String>
    ): Call<SPPackMenusResponse>

    /**
     * Sends the given number as the version query parameter, while getVersionMenu takes no
     * argument and is parsed into a different response type.
     */
    @GET("/admin/menus/versions.json")
    fun getMenuVersion(
        @HeaderMap header: Map<String, String>,
        @Query("version") version: Int
    ): Call<SPVersionsResponse>

    @GET("/admin/version.json")
    fun getAllVersion(
        @HeaderMap header: Map<String, String>
    ): Call<SPPackAllVersionResponse>

    @GET("/admin/menus/version.json")
    fun getVersionMenu(
        @HeaderMap header: Map<String, String>
    ): Call<SPCommonVersionResponse>

    /**
     * The id fills the {clientId} path segment, and Retrofit URL-encodes it there.
     */
    @GET("/admin/menus/{clientId}.json")
    fun getMenuById(
        @HeaderMap header: Map<String, String>,
        @Path("clientId") id: String
    ): Call<SPPackMenuResponse>

    @POST("/admin/menus.json")
    fun insertMenu(@HeaderMap header: Map<String, String>, @Body param: SPParamUpdateMenu): Call<SPMenuResponse>

    /**
     * Unlike the other methods, this one requires a HashMap for headers, so a caller holding a
     * read-only Map must copy it into a HashMap first.
     */
    @PUT("/admin/menus/multi_update.json")
    fun mappingMenu(@HeaderMap header: HashMap<String, String>, @Body params: SPMenuMultiUpdateParam): Call<Void>

    @PUT("/admin/menus/sort.json")
    fun sortMenu(@HeaderMap header: Map<String, String>, @Body param: SPParamSortMenu): Call<Void>

    /**
     * Reuses SPParamUpdateMenu, the same body type as insertMenu. The id in the path selects which
     * record is replaced, and the reply is parsed like getMenuById.
     */
    @PUT("/admin/menus/{clientId}.json")
    fun updateMenu(@HeaderMap header: Map<String, String>, @Path("clientId") id: String, @Body model: SPParamUpdateMenu): Call<SPPackMenuResponse>

    @DELETE("/admin/menus/{clientId}.json")
    fun deleteMenu(@HeaderMap header: Map<String, String>, @Path("clientId") id: String): Call<Void>
}
