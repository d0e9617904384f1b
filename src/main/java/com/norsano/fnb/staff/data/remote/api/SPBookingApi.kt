/*
 * Declares the Retrofit endpoints for table bookings: create, list, fetch, update, complete,
 * cancel, add a reference, and read version data. Every method takes a header map whose entries
 * are sent as request headers. Each returns an unexecuted Retrofit Call, which the caller must
 * execute or enqueue, once. The write methods send their parameter object as the request body
 * through the configured converter, and they return SPBookingResponsePack.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingAddReference
import com.norsano.fnb.staff.data.entity.booking.request.SPParamBookingCancel
import com.norsano.fnb.staff.data.entity.booking.request.SPParamReceiveBooking
import com.norsano.fnb.staff.data.entity.booking.request.SPParamUpdateBooking
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingResponse
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingResponsePack
import com.norsano.fnb.staff.data.entity.booking.response.SPBookingsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SPBookingApi {

    @POST("/admin/table_bookings.json")
    fun createBooking(@HeaderMap header: Map<String, String>, @Body param: SPParamUpdateBooking): Call<SPBookingResponsePack>

    /**
     * A null limit, name or page is left out of the query string; the query argument is sent as
     * the name parameter.
     */
    @GET("/admin/table_bookings.json")
    fun bookingsFilter(
        @HeaderMap header: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("name") query: String?,
        @Query("page") page: Int?
    ): Call<SPBookingsResponse>

    @GET("/admin/table_bookings/{id}.json")
    fun getBookingById(@HeaderMap header: Map<String, String>, @Path("id") bookingId: String): Call<SPBookingResponse>

    /**
     * Sends the same GET with the same version parameter as getBookingByVersion below.
     */
    @GET("/admin/table_bookings/versions.json")
    fun getBookingVersion(@HeaderMap header: Map<String, String>, @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * Takes nothing but headers; its path is version.json, singular, not versions.json.
     */
    @GET("/admin/table_bookings/version.json")
    fun getVersionBooking(@HeaderMap header: Map<String, String>): Call<SPCommonVersionResponse>

    @GET("/admin/table_bookings/versions.json")
    fun getBookingByVersion(@HeaderMap header: Map<String, String>, @Query("version") version: Int): Call<SPVersionsResponse>

    /**
     * client_ids goes as a single string value, and null drops the parameter.
     */
    @GET("/admin/table_bookings/list.json")
    fun getListBooking(@HeaderMap header: Map<String, String>, @Query("client_ids") clientIds: String?
    ): Call<SPBookingsResponse>

    /**
     * Completion posts the SPParamReceiveBooking body to complete.json, with the booking id in the
     * path.
     */
    @POST("/admin/table_bookings/{id}/complete.json")
    fun receiveBooking(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamReceiveBooking): Call<SPBookingResponsePack>

    @POST("/admin/table_bookings/{id}/cancel.json")
    fun cancelBooking(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamBookingCancel): Call<SPBookingResponsePack>

    @PUT("/admin/table_bookings/{id}.json")
    fun updateBooking(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamUpdateBooking): Call<SPBookingResponsePack>

    @POST("/admin/table_bookings/{id}/add_reference.json")
    fun addReference(@HeaderMap header: Map<String, String>, @Path("id") id: String, @Body param: SPParamBookingAddReference): Call<SPBookingResponsePack>

}
