/*
 * Gson-serialized discount applied to an order, using snake_case JSON keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Amounts are Double here. Numeric fields default to 0 and text fields to empty, while
 * loyaltyPoint and discountReason default to null. fromDate is the only var, and the shown mapper
 * never sets it, so mapped discounts keep its default.
 */
data class SPParamOrderDiscount(
    @SerializedName("discounted_value")
    val discountedValue: Double = 0.0,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("discount_name")
    val discountName: String = "",
    @SerializedName("discount_value")
    val discountValue: Double = 0.0,
    @SerializedName("discount_type")
    val discountType: String = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("discount_id")
    val discountId: String = "",
    @SerializedName("from_date")
    var fromDate: Long? = 1592443062L,
    @SerializedName("loyalty_point")
    val loyaltyPoint: Int? = null,
    @SerializedName("discount_reason")
    val discountReason: String? = null
) : ModelEntity()
