/*
 * Describes a priced cart item variant for Gson, with its name, id, unit and raw prices as
 * doubles, an optional time block and unit, pricing policies, price type and code.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * rawPrice and pricingPolicies are nullable, and the mapper substitutes unitPrice for a null
 * rawPrice.
 */
data class SPParamCartItemVariant(

    @SerializedName("item_variant_name")
    val itemVariantName: String = "",

    @SerializedName("item_variant_id")
    val itemVariantId: String = "",

    @SerializedName("unit_price")
    val unitPrice: Double = 0.0,

    @SerializedName("raw_price")
    val rawPrice: Double? = 0.0,

    @SerializedName("time_block")
    val timeBlock: Int? = null,

    @SerializedName("time_unit")
    val timeUnit: String? = null,

    @SerializedName("pricing_policies")
    val pricingPolicies: List<SPParamVariantPrice>? = listOf(),

    @SerializedName("price_type")
    val priceType: String? = "",

    @SerializedName("code")
    val code: String? = ""

) : ModelEntity()
