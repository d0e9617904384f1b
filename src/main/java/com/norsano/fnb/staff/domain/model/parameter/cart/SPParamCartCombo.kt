/*
 * Carries one cart combo line as a Gson parameter: ids, name, prices, quantity, note, tax and its
 * options, serialised under combo_options. Every field has a default, so omitted values become
 * zero or empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartCombo(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("combo_id")
    val comboId: String = "",
    val name: String = "",
    @SerializedName("item_price")
    val itemPrice: Double = 0.0,
    val price: Double = 0.0,
    val money: Double = 0.0,
    val quantity: Int = 0,
    val type: String = "",
    val note: String = "",
    @SerializedName("combo_options")
    val itemOptions: List<SPParamCartItemOption>? = listOf(),
    @SerializedName("tax")
    val tax: Double = 0.0
) : ModelEntity()
