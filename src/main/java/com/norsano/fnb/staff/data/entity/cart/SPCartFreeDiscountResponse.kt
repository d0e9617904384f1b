/*
 * Holds a free discount's id and type, both nullable; type is read from the JSON key of the same
 * name.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartFreeDiscountResponse(
    @SerializedName("discount_id")
    val discountId: String? = "",
    val type: String? = ""
) : ModelEntity()
