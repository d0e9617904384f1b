/*
 * Gson model that wraps the discount codes parsed from the list_discount JSON array.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.google.gson.annotations.SerializedName

data class SPListDiscountCodeResponse(
    @SerializedName("list_discount")
    val listDiscount: List<SPMDiscountCodeShipment> = ArrayList()
)
