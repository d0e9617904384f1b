/*
 * Holds a Gson-serialized payload for a cart item: its quantity, money, weight, options, variant,
 * category and stock unit, plus the acting user, an optional reason and the confirming user. Each
 * property carries a SerializedName that gives its snake_case JSON key, and the class extends
 * ModelEntity.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * Most fields have defaults, but variant, category, stockUnit and the four confirm fields have
 * none and must be passed in. Of all the fields, only confirmUserName is a var. comboId defaults
 * to an empty string, while the other nullable strings default to null.
 */
data class SPParamCartItemDelete(
    @SerializedName("note")
    val note: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("money")
    val money: Double = 0.0,
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("item_type")
    val itemType: String = "",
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
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("client_time")
    val clientTime: Long = 0L,
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("user_type")
    val userType: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("confirm_full_name")
    val confirmFullName: String?,
    @SerializedName("confirm_user_id")
    val confirmUserId: String?,
    @SerializedName("confirm_user_name")
    var confirmUserName: String?,
    @SerializedName("confirm_user_type")
    val confirmUserType: String?,
    @SerializedName("combo_id")
    val comboId: String? = "",
    @SerializedName("item_subtype")
    val itemSubtype: String? = null,
    @SerializedName("client_item")
    val clientItem: String? = null
) : ModelEntity() {
}
