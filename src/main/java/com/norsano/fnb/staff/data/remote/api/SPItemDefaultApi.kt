/*
 * Declares four read-only endpoints for default items: a read by ids, an unfiltered read, and two
 * version reads.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface SPItemDefaultApi {

    /**
     * Each list element becomes its own ids pair, so listOf("a", "b") gives ?ids=a&ids=b. The
     * Kotlin default empty list adds no query at all, and neither does a null list.
     */
    @GET("/admin/items/defaults.json")
    fun getItemDefaultByIds(@HeaderMap header: Map<String, String>?, @Query("ids") clientIds: List<String>? = arrayListOf())
            : Call<SPItemDefaultsResponse>

    @GET("/admin/items/default.json")
    fun qrItemDefaultFilter(@HeaderMap header: Map<String, String>?): Call<SPItemDefaultsResponse>

    @GET("/admin/items/default/version.json")
    fun getItemDefaultVersion(@HeaderMap header: Map<String, String>?): Call<SPCommonVersionResponse>

    @GET("/admin/items/default/versions.json")
    fun getItemDefaultVersions(@HeaderMap header: Map<String, String>?, @Query("version") version: Int): Call<SPVersionsResponse>
}
