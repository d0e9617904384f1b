/*
 * Describes one discount applied to a cart item as it is read and written with Gson, and
 * SerializedName binds each property to a snake_case JSON key. Several property names differ from
 * their keys: shareApply is apply_along_other_promotions, maxReduce is maximum_reduction_value and
 * pointLoyalty is loyalty_point. Search by key when tracing the JSON.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson uses
 * when deserializing. Keys missing from the JSON therefore keep these defaults: for example, a
 * missing apply_mod_option gives applyModOption true, and a missing discount_reason gives null.
 */
data class SPParamCartItemDiscount(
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
    @SerializedName("discount_id")
    val discountId: String = "",
    @SerializedName("apply_for")
    val applyFor: String = "",
    @SerializedName("apply_from")
    val applyFrom: Int = 0,
    @SerializedName("apply_from_activated")
    val applyFromActivated: Boolean = false,
    @SerializedName("apply_target_list")
    val applyTargetList: List<String>? = listOf(),
    @SerializedName("apply_along_other_promotions")
    val shareApply: Boolean? = true,
    @SerializedName("maximum_reduction_value")
    val maxReduce: Int? = null,
    @SerializedName("collections_apply")
    val collectionsApply: List<String>? = null,
    @SerializedName("apply_for_customer")
    val applyForCustomer: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("max_discount_variant")
    val maxDiscountVariant: Int? = null,
    @SerializedName("loyalty_point")
    val pointLoyalty: Int? = 0,
    @SerializedName("loyalty_card_apply")
    val loyaltyCardApply: List<String>? = null,
    @SerializedName("discount_reason")
    val discountReason: String? = null,
    @SerializedName("apply_mod_option")
    val applyModOption: Boolean = true
) :
    ModelEntity() {

}
