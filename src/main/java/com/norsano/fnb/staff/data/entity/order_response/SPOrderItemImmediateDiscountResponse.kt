/*
 * Holds a discount applied directly to one order item, read from the JSON item_discount_* keys.
 * Every field is nullable, so an absent or null value can reach the mapper.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderItemImmediateDiscountResponse(
    @SerializedName("item_discount_name") val itemDiscountName: String? = "",
    @SerializedName("item_discount_type") val itemDiscountNameType: String? = "",
    @SerializedName("item_discount_value") val itemDiscountValue: Double? = null,
    @SerializedName("item_discounted_value") val itemDiscountedValue: Double? = 0.0,
    @SerializedName("item_discount_reason") val itemDiscountReason: String? = ""
) : ModelEntity()
