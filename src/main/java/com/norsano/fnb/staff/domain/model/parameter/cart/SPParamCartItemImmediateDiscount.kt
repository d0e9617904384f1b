/*
 * Serialized form of a discount applied directly to a cart item, with JSON names prefixed item_.
 * Every field is nullable and defaults to empty text or 0.0.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartItemImmediateDiscount(
    @SerializedName("item_discount_name")
    val name: String?= "",

    @SerializedName("item_discount_type")
    val type: String?= "",

    @SerializedName("item_discount_value")
    val discountValue: Double?= 0.0,

    @SerializedName("item_discounted_value")
    val discountedValue: Double? = 0.0,

    @SerializedName("item_discount_reason")
    val itemDiscountReason: String?= ""
) : ModelEntity()
