/*
 * Gson body sending app id, pay type and terminal id under snake_case keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamCreateKBank(
    @SerializedName("app_id") val appId: String = "",
    @SerializedName("pay_type") val payType: String = "",
    @SerializedName("terminal_id") val terminalId: String = ""
)
