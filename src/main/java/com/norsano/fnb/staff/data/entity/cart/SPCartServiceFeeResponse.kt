/*
 * Describes a cart service fee as parsed by Gson, with snake_case JSON keys bound to the
 * fee-inclusion flag and the fee value.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartServiceFeeResponse(
    val percentage: Double = 0.0,
    val name: String? = "",
    @SerializedName("include_fee_to_item_price")
    val includeFeeToItemPrice: Boolean = false,
    @SerializedName("fee_value")
    val feeValue: Double = 0.0,
    val type: String? = null
) : ModelEntity()
