/*
 * Describes one combo line of an order for Gson, with snake_case keys and its chosen options sent
 * as combo_options.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field has a default; tax alone is nullable, so null can differ from zero. price, money and
 * item_price are stored separately, none computed here.
 */
data class SPParamOrderCombo(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("combo_id") val comboId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("money") val money: Double = 0.0,
    @SerializedName("item_price") val itemPrice: Double = 0.0,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("type") val type: String = "",
    @SerializedName("note") val note: String = "",
    @SerializedName("combo_options") val itemOptions: List<SPParamOrderItemOption> = emptyList(),
    @SerializedName("tax") val tax: Double? = 0.0
) : ModelEntity()
