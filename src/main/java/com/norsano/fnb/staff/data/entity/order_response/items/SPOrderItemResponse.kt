/*
 * Models one line item of an order response. Gson's SerializedName maps the snake_case JSON keys
 * onto camelCase properties. The item nests other response types for its variant, category, stock
 * unit, discounts and option lists, and it reuses two domain parameter types for used-time details
 * and same-price discounts.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.order_response.SPOrderItemImmediateDiscountResponse
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderItemDetailUsedTime
import java.math.BigDecimal

/**
 * Every property except itemDiscount has a default, so direct Kotlin construction must pass
 * itemDiscount, even if only as null. Properties without SerializedName, such as note, quantity,
 * money, variant, weight and category, use their own names as JSON keys under Gson's default
 * naming. Quantity, money and weight are Double, while tax is BigDecimal.
 */
data class SPOrderItemResponse(
    val note: String? = "",
    val quantity: Double = 0.0,
    val money: Double = 0.0,
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("item_type")
    val itemType: String = "",
    val variant: SPOrderVariantItemResponse? = null,
    @SerializedName("item_discount")
    val itemDiscount: SPOrderItemImmediateDiscountResponse?,
    @SerializedName("mod_options")
    val modOptions: List<SPOrderModOptionItemResponse>? = listOf(),
    val weight: Double? = 0.0,
    @SerializedName("item_name")
    val itemName: String = "",
    val category: SPOrderCategoryItemResponse? = null,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("stock_unit")
    val stockUnit: SPOrderStockUnitItemResponse? = null,
    @SerializedName("item_free_discount")
    val itemFreeDiscount: SPOrderFreeDiscountResponse? = null,
    @SerializedName("combo_id")
    val comboId: String? = null,
    @SerializedName("combo_variant_group_name")
    val comboGroupName: String? = null,
    @SerializedName("combo_variant_group_id")
    val comboGroupId: String? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("item_options")
    val itemOptions: List<SPOrderItemOptionResponse>? = listOf(),
    @SerializedName("tax")
    val tax: BigDecimal? = null,
    @SerializedName("item_subtype")
    val itemSubtype: String? = null,
    @SerializedName("detail_used_time")
    val detailUsedTimes: List<SPParamOrderItemDetailUsedTime>? = listOf(),
    @SerializedName("discount_same_price")
    val discountSamePrice: SPParamItemDiscountSamePrice? = null,
) : ModelEntity()
