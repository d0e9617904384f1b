/*
 * Groups refund bodies under an optional cash id, and both fields default to empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamOrderRefunds(
    @SerializedName("cash_id") val cashId: String? = null,
    @SerializedName("refunds") val refunds: List<SPParamOrderRefund> = emptyList()
)
