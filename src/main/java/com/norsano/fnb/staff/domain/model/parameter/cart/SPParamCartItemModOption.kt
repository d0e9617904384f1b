/*
 * Carries one modifier option of a cart item under Gson's snake_case keys. Every property has a
 * default, so a caller can build it from any subset of arguments.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartItemModOption(

    @SerializedName("mod_quantity")
    val modQuantity: Int = 0,

    @SerializedName("mod_option_name")
    val modOptionName: String = "",

    @SerializedName("mod_set_name")
    val modSetName: String = "",

    @SerializedName("mod_set_id")
    val modSetId: String = "",

    @SerializedName("unit_price")
    val unitPrice: Double = 0.0,

    @SerializedName("mod_option_id")
    val modOptionId: String = ""
) : ModelEntity()
