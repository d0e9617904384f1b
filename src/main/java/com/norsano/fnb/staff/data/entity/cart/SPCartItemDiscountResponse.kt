package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * Discount applied to a cart item. Every parameter has a default, so Gson can use the no-arg
 * constructor and absent keys keep these values. Amounts arrive as text and
 * SPCartItemDiscountResponseMapper parses them, so discount_value and a present discounted_value
 * must be numeric.
 */
data class SPCartItemDiscountResponse(
    @SerializedName("discounted_value")
    val discountedValue: String = "",
    @SerializedName("quantity")
    val quantity : Int = 0,
    @SerializedName("discount_name")
    val discountName : String = "",
    @SerializedName("discount_value")
    val discountValue : String = "0", //gia tri discount
    @SerializedName("discount_type")
    val discountType : String = "", //Kieu discount
    @SerializedName("discount_id")
    val discountId : String? = "",
    @SerializedName("apply_for")
    val applyFor : String? = "",
    @SerializedName("apply_from")
    val applyFrom : Int = 0,
    @SerializedName("apply_from_activated")
    val applyFromActivated : Boolean = false, // is Active 
    @SerializedName("apply_target_list")
    val applyTargetList : List<String>? = emptyList(),
    @SerializedName("maximum_reduction_value")
    val maxReduce: BigDecimal? = null,
    @SerializedName("collections_apply")
    val collectionsApply: List<String>? = null,
    @SerializedName("loyalty_card_apply")
    val loyaltyApply: List<String>? = null,
    @SerializedName("apply_for_customer")
    val applyForCustomer: String? = null,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("max_discount_variant")
    val maxDiscountVariant: Int? = null,
    @SerializedName("discount_reason")
    val discountReason: String? = null,
    @SerializedName("apply_mod_option")
    val applyModOption: Boolean?= true,

    ) : ModelEntity()
