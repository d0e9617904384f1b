/*
 * Declares the Retrofit service for shipping methods: a versioned lookup, the full list and the
 * current version. Each method takes the caller's header map and returns a Call. The two
 * getShippingMethod overloads share a name and are told apart only by whether a version argument
 * is passed.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.shipment.SPPackShippingMethodResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface SPShippingMethodApi {

    @GET("/admin/shipping_methods.json/versions.json")
    fun getShippingMethod(
        @HeaderMap header: Map<String, String>,
        @Query("version") version: Int
    ): Call<SPVersionsResponse>

    @GET("/admin/shipping_methods.json")
    fun getShippingMethod(@HeaderMap header: Map<String, String>): Call<SPPackShippingMethodResponse>
    
    @GET("/admin/shipping_methods/version.json")
    fun getVersionShippingMethods(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

}
