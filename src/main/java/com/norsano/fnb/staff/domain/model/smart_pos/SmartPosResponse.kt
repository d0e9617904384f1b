package com.norsano.fnb.staff.domain.model.smart_pos

import com.google.gson.annotations.SerializedName

/**
 * Response from Smart POS terminal
 */
data class SmartPosResponse(
    var status: String = "",
    var description: String = "",
    var ccy: String = "",
    @SerializedName("approval_no")
    var approvalNo: String = "",
    @SerializedName("reference_no")
    var referenceNo: String = "",
    var amount: Long = 0L,
    @SerializedName("BIN")
    var bin: String = "",
    var mcc: String = "",
    @SerializedName("additional_data")
    var additionalData: String = ""
) {
    /**
     * Check if payment was successful
     */
    fun isPaymentSuccess(): Boolean = status == "00"
}
