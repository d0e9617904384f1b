/*
 * Carries a free discount's id and type; only the id has an explicit serialized name, discount_id.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartItemFreeDiscount(
    @SerializedName("discount_id")
    val discountId: String? = "",

    val type: String? = ""
) : ModelEntity()
