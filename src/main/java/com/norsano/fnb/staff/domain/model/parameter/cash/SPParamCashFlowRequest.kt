/*
 * Wraps a single cash flow so Gson writes it under the key flow.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName

data class SPParamCashFlowRequest(
    @SerializedName("flow")
    val cash: SPParamCashFlow
)
