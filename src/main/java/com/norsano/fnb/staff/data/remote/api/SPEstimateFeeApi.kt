/*
 * Declares two shipping-partner endpoints on one path, told apart by HTTP method: POST with a body
 * for a fee estimate and GET for discount codes.
 */
package com.norsano.fnb.staff.data.remote.api

import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationParam
import com.norsano.fnb.staff.domain.model.shipment.SPListDiscountCodeResponse
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface SPEstimateFeeApi {

    @POST("/admin/shipping_partner/estimated_fee.json")
    fun estimateFee(@HeaderMap header: Map<String, String>?, @Body param: SPEstimationParam?): Call<SPMEstimateFee>

    /**
     * Only the GET method and the optional type query set this apart from estimateFee, and a null
     * type leaves the query off.
     */
    @GET("/admin/shipping_partner/estimated_fee.json")
    fun getListDiscountCode(@HeaderMap header: Map<String, String>?, @Query("type") type: String?): Call<SPListDiscountCodeResponse>
}
