/*
 * Wraps one SPParamOrder so Gson nests it under an "order" key.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamPackOrder(
        @SerializedName("order")
        val order: SPParamOrder
)
