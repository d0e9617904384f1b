/*
 * Declares a Retrofit service for place autocomplete, offered either as a Call or as an RxJava
 * Observable, with no header map on either. Both send the search text and a size that defaults to
 * 10 when a Kotlin caller omits it.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.data.entity.shipment.SPShipmentResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ShipmentApi {

    @GET("/places/sapo/v1/autocomplete")
    fun autoCompleteLocation(@Query("text") text: String, @Query("size") size: Int = 10):
            Call<SPShipmentResponse>

    @GET("/places/sapo/v1/autocomplete")
    fun autoCompleteSearch(@Query("text") text: String, @Query("size") size: Int = 10):
            Observable<SPShipmentResponse>
    
}
