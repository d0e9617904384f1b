/*
 * Declares the Retrofit service for modify-set endpoints under /admin/modify_sets. Each method
 * takes the caller's header map and returns a Call that the caller must execute or enqueue. Reads
 * cover version checks, fetch by id, a filtered page and a batch lookup by client ids. Insert and
 * update send an SPModifySetItemResponse as the body, so the response item type doubles as the
 * request payload. Delete returns no body to parse.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.mod.SPModifySetItemResponse
import com.norsano.fnb.staff.data.entity.mod.SPModifySetResponse
import com.norsano.fnb.staff.data.entity.mod.SPModifySetsByIdsResponse
import com.norsano.fnb.staff.data.entity.mod.SPModifySetsResponse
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

interface SPModSetApi {

    @GET("/admin/modify_sets/versions.json")
    fun getModSetVersion(
        @HeaderMap header: Map<String, String>,
        @Query("version") version: Int
    ): Call<SPVersionsResponse>

    @GET("/admin/modify_sets/{id}.json")
    fun getModifySetById(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String
    ): Call<SPModifySetResponse>

    @GET("/admin/modify_sets/version.json")
    fun getVersionModifySet(
        @HeaderMap header: Map<String, String>
    ): Call<SPCommonVersionResponse>

    /**
     * All four filters are nullable, and Retrofit leaves out any query parameter whose value is
     * null. Passing only nulls therefore sends a bare request to /admin/modify_sets.json.
     */
    @GET("/admin/modify_sets.json")
    fun filterModifySet(
        @HeaderMap header: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @Query("page") page: Int?,
        @Query("storeId") storeId: Int?
    ): Call<SPModifySetsResponse>

    /**
     * clientIds goes out as one string, so any joining of several ids happens before this call. A
     * null value drops the parameter entirely.
     */
    @GET("/admin/modify_sets/list.json")
    fun getModifySetByIds(
        @HeaderMap header: Map<String, String>,
        @Query("client_ids") clientIds: String?
    ): Call<SPModifySetsByIdsResponse>

    @POST("/admin/modify_sets.json")
    fun insertModifySet(
        @HeaderMap header: Map<String, String>,
        @Body param: SPModifySetItemResponse
    ): Call<SPModifySetResponse>

    /**
     * The id in the {clientId} segment picks the record, and the body carries the same item type
     * that insertModifySet posts.
     */
    @PUT("/admin/modify_sets/{clientId}.json")
    fun updateModifySet(
        @HeaderMap header: Map<String, String>,
        @Path("clientId") id: String,
        @Body param: SPModifySetItemResponse
    ): Call<SPModifySetResponse>

    @DELETE("/admin/modify_sets/{clientId}.json")
    fun deleteModifySet(
        @HeaderMap header: Map<String, String>,
        @Path("clientId") id: String
    ): Call<Void>
}
