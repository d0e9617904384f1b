package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * value must hold a numeric string, because the mapper parses it with toBigDecimal. The empty
 * default maps to zero.
 */
class SPOrderItemOptionResponse(
    @SerializedName("object_id")
    val objectId: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("option_class")
    val optionClass: String ?= ""
) : ModelEntity()
