/*
 * Holds one cart item variant as Gson reads it. The name, id and unitPrice are declared non-null
 * with defaults, while rawPrice, pricing policies, time block, time unit, price type and code may
 * be absent. Each pricing_policies entry is read into an SPCartItemVariantPriceResponse.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.variants.SPCartItemVariantPriceResponse

/**
 * A key missing from the JSON keeps its default here: with no unit_price the value is 0.0, and
 * with no raw_price it is null.
 */
data class SPCartItemVariantResponse(
    @SerializedName("item_variant_name")
    val itemVariantName: String = "",
    @SerializedName("item_variant_id")
    val itemVariantId: String = "",
    @SerializedName("unit_price")
    val unitPrice: Double = 0.0,
    @SerializedName("raw_price")
    val rawPrice: Double? = null,
    @SerializedName("pricing_policies")
    val pricingPolicies: List<SPCartItemVariantPriceResponse>? = null,
    @SerializedName("time_block")
    val timeBlock: Int? = null,
    @SerializedName("time_unit")
    val timeUnit: String? = null,
    @SerializedName("price_type")
    val priceType: String? = "",
    @SerializedName("code")
    val code: String? = ""

) : ModelEntity()
