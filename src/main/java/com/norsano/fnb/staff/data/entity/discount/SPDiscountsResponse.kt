/*
 * Holds the discount items and the metadata that Gson parses from one response; a key missing from
 * the JSON leaves its empty default.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPDiscountsResponse(
    @SerializedName(value = "discounts")
    val discounts: List<SPDiscountItemResponse> = listOf(),
    @SerializedName(value = "metadata")
    val metaData: SPMetadata = SPMetadata()
)
