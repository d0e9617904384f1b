/*
 * Gson wrapper holding a list of shipping method responses, which defaults to an empty list.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName

data class SPPackShippingMethodResponse(
    @SerializedName("shipping_method_responses")
    val shippingMethodResponse: List<SPShippingMethodResponse> = listOf()
)
