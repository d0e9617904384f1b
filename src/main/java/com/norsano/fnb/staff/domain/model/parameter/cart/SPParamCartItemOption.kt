/*
 * Holds one cart item option under the Gson keys object_id, type, value and option_class. Only
 * value is non-nullable.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

class SPParamCartItemOption(

    @SerializedName("object_id")
    val objectId: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("value")
    val value: String = "",

    @SerializedName("option_class")
    val optionClass: String? = ""
) : ModelEntity()
