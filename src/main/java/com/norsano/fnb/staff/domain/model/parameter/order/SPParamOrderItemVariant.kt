/*
 * Holds one order-item variant as a request parameter, with JSON keys fixed by Gson SerializedName
 * annotations. Every field has a default, so callers may pass only some values, and pricing
 * policies nest as SPParamVariantPrice entries.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamVariantPrice

/**
 * rawPrice defaults to 0.0 but accepts null, while startTime, endTime, timeBlock and timeUnit
 * default to null.
 */
data class SPParamOrderItemVariant(
    @SerializedName("variant_id")
    val variantId: String = "",
    @SerializedName("variant_name")
    val variantName: String = "",
    @SerializedName("unit_price")
    val unitPrice: Double = 0.0,
    @SerializedName("raw_price")
    val rawPrice: Double? = 0.0,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("time_block")
    val timeBlock: Int? = null,
    @SerializedName("time_unit")
    val timeUnit: String? = null,
    @SerializedName("pricing_policies")
    val pricingPolicies: List<SPParamVariantPrice>? = listOf(),
    @SerializedName("code")
    val code: String? = null
) : ModelEntity()
