/*
 * Wraps several cash flows under the key flows, defaulting to empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName

data class SPParamCashFlowsRequest(
    @SerializedName("flows")
    val cash: List<SPParamCashFlow> = listOf()
)
