/*
 * Wraps a cart cancellation reason under the JSON key "cancel".
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName

data class SPParamCartCancel(
    @SerializedName("cancel")
    val cancel: SPParamCartReason
)
