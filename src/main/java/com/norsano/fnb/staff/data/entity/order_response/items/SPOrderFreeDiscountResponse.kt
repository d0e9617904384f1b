/*
 * Gson model of an item's free discount; discount_id is renamed, while type matches the JSON key
 * type.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderFreeDiscountResponse(
    @SerializedName("discount_id")
    val discountId: String? = "",
    val type: String? = "",
) : ModelEntity()
