package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * value must hold a decimal number, because the mapper parses it with BigDecimal; the empty
 * default maps to zero.
 */
class SPCartItemOptionResponse(
    @SerializedName("object_id") val objectId: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("option_class") val optionClass: String? = ""
) : ModelEntity()
