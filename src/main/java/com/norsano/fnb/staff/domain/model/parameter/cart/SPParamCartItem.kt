/*
 * Describes one cart line as a parameter object that Gson can serialise. Each property is written
 * under the snake_case key given in its @SerializedName, so the Kotlin name printHost goes out
 * under the key "print". The variant, category and stock unit have no defaults and must be passed
 * in when the object is built. The other properties fall back to an empty string, zero, an empty
 * list, true or null.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * The three combo fields are var, so they can be set after construction. Because a data class
 * builds equals and hashCode from every constructor property, setting them changes equality.
 * Weight is compared by BigDecimal.equals, where 1.0 and 1.00 are unequal.
 */
data class SPParamCartItem (
    @SerializedName("note")
    val note: String = "",
    @SerializedName("quantity")
    val quantity: Int =0,
    @SerializedName("money")
    val money: Double = 0.0,
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("item_type")
    val itemType: String = "",
    @SerializedName("item_discount")
    val itemDiscount: SPParamCartItemImmediateDiscount? = null,
    @SerializedName("mod_options")
    val modOptions: List<SPParamCartItemModOption> = listOf(),
    @SerializedName("variant")
    val variant: SPParamCartItemVariant,
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("category")
    val category: SPParamCartItemCategory,
    @SerializedName("stock_unit")
    val stockUnit: SPParamCartItemStockUnit,
    @SerializedName("weight")
    val weight: BigDecimal = BigDecimal.ZERO,
    @SerializedName("print")
    val printHost: Boolean? = true,
    @SerializedName("combo_id")
    var comboId: String? = null,
    @SerializedName("combo_variant_group_name")
    var comboGroupName: String? = null,
    @SerializedName("combo_variant_group_id")
    var comboGroupId: String? = null,
    @SerializedName("item_free_discount")
    val freeItemDiscount: SPParamCartItemFreeDiscount? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("kitchen_id")
    val kitchenId: String? = null,
    @SerializedName("item_options")
    val itemOptions : List<SPParamCartItemOption> = listOf(),
    @SerializedName("tax")
    val tax : BigDecimal? = null,
    @SerializedName("item_subtype")
    val itemSubtype : String?=null,
    @SerializedName("sub_kitchen_ids")
    val subKitchenIds: List<String>? = null,
    @SerializedName("discount_same_price")
    val discountSamePrice: SPParamItemDiscountSamePrice? = null

): ModelEntity()
