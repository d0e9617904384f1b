/*
 * Holds one service fee parsed by Gson. The type property has no SerializedName, so Gson reads it
 * from a JSON key literally named type.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderServiceFeeResponse(
    @SerializedName("percentage")
    val percentage: Double = 0.0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("include_fee_to_item_price")
    val includeFeeToItemPrice: Boolean = false,
    @SerializedName("fee_value")
    val feeValue: Double = 0.0,
    val type: String? = null,

    ) : ModelEntity()
