/*
 * Holds one item option as a Gson parameter. value is non-null, while objectId, type and
 * optionClass may be null, and each defaults to an empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

class SPParamOrderItemOption(
    @SerializedName("object_id")
    val objectId: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("option_class")
    val optionClass: String? = ""
):ModelEntity()
