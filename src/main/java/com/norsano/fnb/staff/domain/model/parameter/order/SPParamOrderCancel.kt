/*
 * Wraps a reason model so Gson nests it under cancel.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamOrderCancel (
    @SerializedName("cancel")
    val model: SPParamOrderReason
)
