/*
 * Carries one modifier option of an order item as a Gson-serialized parameter, each property
 * written under a snake_case JSON key. Every field has a default, so a bare instance holds zero
 * quantity, zero price and empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderItemModOption(
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("mod_option_name")
    val modOptionName: String = "",
    @SerializedName("mod_set_name")
    val modSetName: String = "",
    @SerializedName("mod_set_id")
    val modSetId: String = "",
    @SerializedName("unit_price")
    val unitPrice: Int = 0,
    @SerializedName("mod_option_id")
    val modOptionId: String = "",
):ModelEntity()
