/*
 * Describes a service fee as a percentage, name, fixed fee value and optional type, with every
 * field defaulted.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartServiceFee(
    val percentage: Double = 0.0,
    val name: String = "",
    @SerializedName("include_fee_to_item_price")
    val includeFeeToItemPrice: Boolean = false,
    @SerializedName("fee_value")
    val feeValue: Double = 0.0,
    val type: String? = null
) : ModelEntity()
