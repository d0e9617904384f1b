/*
 * Holds one discount record as read from JSON, with each property bound to its snake_case key
 * through Gson's SerializedName annotation. The class has no logic of its own; it only carries
 * values and extends ModelEntity.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use, and any key absent from the JSON keeps its default. For example, a payload
 * without "apply_along_other_promotions" yields shareApply = true, and one without
 * "apply_for_gift_item" yields applyForGiftItem = true. A missing "apply_target_list" gives an
 * empty list, while a missing "specific_time_applied" or "day_of_week" stays null, so readers must
 * handle both cases.
 */
data class SPDiscountItemResponse(

    @SerializedName("modified_on")
    val modifiedOn: Long? = 0L,

    @SerializedName("apply_for")
    val applyFor: String = "",

    @SerializedName("apply_from")
    val applyFrom: Int = 0,

    @SerializedName("created_on")
    val createdOn: Long = 0L,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("apply_from_activated")
    val applyFromActivated: Boolean = false,

    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("value")
    val value: BigDecimal = BigDecimal.ZERO,

    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("apply_target_list")
    val applyTargetList: List<String>? = emptyList(),

    @SerializedName("specific_time_applied")
    val specificTime: List<SpecificTimeResponse>? = null,

    @SerializedName("day_of_week")
    val dayOfWeek: List<String>? = null,

    @SerializedName("apply_along_other_promotions")
    val shareApply: Boolean? = true,

    @SerializedName("automatically_applied")
    val auto: Boolean? = false,

    @SerializedName("from_date")
    val fromDate: Int? = null,

    @SerializedName("to_date")
    val toDate: Int? = null,

    @SerializedName("maximum_reduction_value")
    val maxReduce: BigDecimal? = null,

    @SerializedName("apply_for_customer")
    val applyForCustomer: String? = null,

    @SerializedName("collections_apply")
    val collectionsApply: List<String>? = null,

    @SerializedName("discount_variants")
    val discountVariants: List<DiscountVariantsResponse>? = null,

    @SerializedName("target_variants")
    val targetVariants: List<DiscountVariantsResponse>? = null,

    @SerializedName("max_discount_variant")
    val maxDiscountVariant: Int? = null,

    @SerializedName("loyalty_card_apply")
    val loyaltyApply: List<String>? = null,

    @SerializedName("apply_mod_option")
    val applyModOption: Boolean? = true,

    @SerializedName("apply_for_gift_item")
    val applyForGiftItem: Boolean? = true

) : ModelEntity()
