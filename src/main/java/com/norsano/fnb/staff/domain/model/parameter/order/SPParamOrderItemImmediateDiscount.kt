/*
 * Holds an immediate discount on an order item: its name, type, value, discounted value and
 * reason, under item_discount JSON keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The key item_discount_reason is filled from the property itemDiscountReason, and discountedValue
 * is kept apart from the configured discountValue.
 */
data class SPParamOrderItemImmediateDiscount (
        @SerializedName("item_discount_name") val name: String? = "",
        @SerializedName("item_discount_type") val type: String? = "",
        @SerializedName("item_discount_value") val discountValue: Double? = 0.0,
        @SerializedName("item_discounted_value") val discountedValue: Double? = 0.0,
        @SerializedName("item_discount_reason") val itemDiscountReason: String? = ""
): ModelEntity()
