/*
 * Holds the details of a time-based order item charge in a form Gson can serialize, with
 * snake_case JSON keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

import java.math.BigDecimal

/**
 * Every property is nullable and has a default (empty string, zero or BigDecimal.ZERO), so a value
 * can be built with only some of its fields set.
 */
data class SPParamOrderItemDetailUsedTime (
        @SerializedName("type") val type: String? = "",
        @SerializedName("start_time") val startTime: Long? = 0,
        @SerializedName("end_time") val endTime: Long? = 0,
        @SerializedName("use_time") val useTime: Long? = 0,
        @SerializedName("price") val price: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("unit_price") val unitPrice: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("time_block") val timeBlock: Long? = 0,
        @SerializedName("time_unit") val timeUnit: String? = "",
        @SerializedName("content") val content: String? = ""): ModelEntity()
