/*
 * Declares the Retrofit endpoints for activating, listing and updating devices, each returned as a
 * Call that runs once executed or enqueued.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.device.SPPackActiveDeviceResponse
import com.norsano.fnb.staff.data.entity.device.SPPackActiveDevicesResponse
import com.norsano.fnb.staff.data.entity.device.SPPackDeviceActiveOwnerResponse
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamActiveDeviceCode
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamDeviceActive
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamUpdateDevice

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SPDeviceApi {

    @POST("/admin/devices/active_by_owner.json")
    fun activeByOwner(@HeaderMap header: Map<String, String>?, @Body param: SPParamDeviceActive?): Call<SPPackDeviceActiveOwnerResponse>

    /**
     * The only method here with no header map, so the request carries no per-call headers and the
     * server receives just the activation code in the body.
     */
    @POST("/admin/devices/active.json")
    fun activeDevice(@Body param: SPParamActiveDeviceCode?): Call<SPPackActiveDeviceResponse>

    @GET("/admin/devices.json")
    fun getDevices(@HeaderMap header: Map<String, String>?): Call<SPPackActiveDevicesResponse>

    /**
     * Takes the body before the path id, unlike the other update methods, and the Unit result
     * means the reply body is not parsed.
     */
    @PUT("/admin/devices/{id}.json")
    fun updateDevice(@HeaderMap header: Map<String, String>?, @Body param: SPParamUpdateDevice?, @Path("id") id: String?): Call<Unit>
}
