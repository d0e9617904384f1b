/*
 * Gson-parsed variant of an order item. unitPrice is non-null with a default of 0.0. Name and id
 * default to empty and rawPrice to 0.0, code defaults to null, and all four may hold null.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderVariantItemResponse(
    @SerializedName("item_variant_name")
    val itemVariantName: String? = "",
    @SerializedName("item_variant_id")
    val itemVariantId: String? = "",
    @SerializedName("unit_price")
    val unitPrice: Double = 0.0,
    @SerializedName("raw_price")
    val rawPrice: Double? = 0.0,
    @SerializedName("code")
    val code: String? = null
) : ModelEntity()
