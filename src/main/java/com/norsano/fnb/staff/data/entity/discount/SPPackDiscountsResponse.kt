/*
 * Wraps a list of discount items parsed by Gson; the list type is nullable, so readers must handle
 * null.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPPackDiscountsResponse(
    @SerializedName("discounts")
    val discounts: List<SPDiscountItemResponse>? = listOf()
) : ModelEntity()
