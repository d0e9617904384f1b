/*
 * Holds the terminal_id and mobile_terminal_id pair for payment integration; both default to empty
 * strings.
 */
package com.norsano.fnb.staff.data.entity.device.request

import com.google.gson.annotations.SerializedName

data class SPParamPaymentIntegration(
    @SerializedName("terminal_id")
    val terminalId:String = "",
    @SerializedName("mobile_terminal_id")
    val mobileTerminalId:String = ""
)
