/*
 * Holds one cart line parsed from JSON, with Gson @SerializedName annotations mapping snake_case
 * keys such as item_id and mod_options onto camelCase properties. Nested parts like variant,
 * category, discounts and options are separate response types, while discountSamePrice reuses a
 * domain parameter type directly.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamItemDiscountSamePrice
import java.math.BigDecimal

/**
 * variant is the only property without a default, so a constructor call must supply it. Equality,
 * hashCode and copy cover every property, including comboId, comboGroupName, comboGroupId and
 * kitchenId, the only four that can be reassigned after parsing. quantity and money are Double,
 * while tax and quantityHasServed are BigDecimal.
 */
data class SPCartItemResponse (
    val note : String? ="",
    val quantity : Double =0.0,
    val money : Double =0.0,
    @SerializedName("item_id") val itemId : String? ="",
    @SerializedName("item_type") val itemType : String? ="",
    @SerializedName("mod_options") val modOptions : List<SPCartItemModOptionResponse>? = emptyList(),
    val variant : SPCartItemVariantResponse,
    @SerializedName("item_name") val itemName : String ="",
    val category : SPCartItemCategoryResponse? = null,
    @SerializedName("client_id") val clientId : String? = null,
    @SerializedName("stock_unit") val stockUnit: SPCartItemStockUnitResponse? = null,
    val shipment : SPCartItemShipmentResponse? = null,
    val weight : Double =0.0,
    val print : Boolean? = false,
    @SerializedName("item_discount") val itemDiscount: SPCartItemImmediateDiscountResponse? = null,
    @SerializedName("item_free_discount") val freeDiscount : SPCartFreeDiscountResponse ? = null,
    @SerializedName("combo_id") var comboId : String? = null,
    @SerializedName("combo_variant_group_name") var comboGroupName : String? = null,
    @SerializedName("combo_variant_group_id") var comboGroupId : String? = null,
    @SerializedName("start_time") val startTime : Long? = null,
    @SerializedName("end_time") val endTime : Long? = null,
    @SerializedName("kitchen_id") var kitchenId : String? = null,
    @SerializedName("item_options") val itemOptions: List<SPCartItemOptionResponse>? = emptyList(),
    @SerializedName("tax") val tax: BigDecimal? = null,
    @SerializedName("item_subtype") val itemSubtype: String? = null,
    @SerializedName("quantity_has_served") val quantityHasServed: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("sub_kitchen_ids") val subKitchenIds: List<String>? = null,
    @SerializedName("discount_same_price") val discountSamePrice: SPParamItemDiscountSamePrice? = null
):ModelEntity()
