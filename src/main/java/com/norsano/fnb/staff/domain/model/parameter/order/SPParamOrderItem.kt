/*
 * Holds one order line item as a Gson-mapped parameter model, with each JSON key given by its
 * SerializedName annotation. It carries the item's identity, quantity, price, modifier and option
 * lists, variant, category, stock unit, discounts, combo grouping, timing and kitchen routing,
 * using nested SPParamOrderItem* models and SPParamItemDiscountSamePrice. The only logic is the
 * init block, which keeps money between 0.0 and 1e13.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamItemDiscountSamePrice
import java.math.BigDecimal

/**
 * Every parameter has a default, so callers can set only the fields they need. money,
 * comboGroupName, comboGroupId and freeDiscount are var and can change after construction.
 */
data class SPParamOrderItem(
        val note: String? = "",
        val quantity: Int = 0,
        var money: Double = 0.0,
        @SerializedName("item_id") val itemId: String = "",
        @SerializedName("item_type") val itemType: String = "",
        @SerializedName("mod_options") val modOptions: List<SPParamOrderItemModOption> = listOf(),
        @SerializedName("variant") val variant: SPParamOrderItemVariant = SPParamOrderItemVariant(),
        @SerializedName("weight") val weight: BigDecimal = BigDecimal.ZERO,
        @SerializedName("item_name") val itemName: String = "",
        @SerializedName("category") val category: SPParamOrderItemCategory = SPParamOrderItemCategory(),
        @SerializedName("client_id") val clientId: String = "",
        @SerializedName("stock_unit") val stockUnit: SPParamOrderItemStockUnit = SPParamOrderItemStockUnit(),
        @SerializedName("item_discount") val itemDiscount: SPParamOrderItemImmediateDiscount? = null,
        @SerializedName("combo_id") val comboId: String? = null,
        @SerializedName("combo_variant_group_name") var comboGroupName: String? = null,
        @SerializedName("combo_variant_group_id") var comboGroupId: String? = null,
        @SerializedName("item_free_discount") var freeDiscount: SPParamOrderItemFreeDiscount? = null,
        @SerializedName("start_time") val startTime: Long? = null,
        @SerializedName("end_time") val endTime: Long? = null,
        @SerializedName("kitchen_id") val kitchenId: String? = null,
        @SerializedName("item_options") val itemOptions: List<SPParamOrderItemOption> = listOf(),
        @SerializedName("tax") val tax: BigDecimal? = null,
        @SerializedName("item_subtype") val itemSubtype: String? = null,
        @SerializedName("detail_used_time") val detailUsedTimes : List<SPParamOrderItemDetailUsedTime>? = listOf(),
        @SerializedName("discount_same_price") val discountSamePrice : SPParamItemDiscountSamePrice? = null,
) : ModelEntity() {
    // The clamp only affects values passed to the constructor, because Gson writes field values
    // through reflection rather than through this block.
    init {
        // For example, a money of -12.5 becomes 0.0, and 2e13 becomes 1e13 on the next line.
        money = if (money < 0) 0.0 else money
        // do not allow money > 10^13
        money = if (money > 1e13) 1e13 else money
    }
}
