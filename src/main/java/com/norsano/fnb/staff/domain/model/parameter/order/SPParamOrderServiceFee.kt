/*
 * Service fee request body for an order. The fields without SerializedName (percentage, name and
 * type) are keyed by their Kotlin names.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderServiceFee(
    val percentage: Double = 0.0,
    val name: String = "",
    @SerializedName("include_fee_to_item_price")
    val includeFeeToItemPrice: Boolean = false,
    @SerializedName("fee_value")
    val feeValue: Double = 0.0,
    val type: String? = null
) : ModelEntity()
