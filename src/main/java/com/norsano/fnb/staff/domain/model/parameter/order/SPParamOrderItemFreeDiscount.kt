/*
 * Holds a free discount reference for an order item, ready for Gson serialization.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * type has no SerializedName, so Gson writes it under its property name.
 */
data class SPParamOrderItemFreeDiscount (
        @SerializedName("discount_id") val discountId: String? = "",
        val type: String? = ""
): ModelEntity()
