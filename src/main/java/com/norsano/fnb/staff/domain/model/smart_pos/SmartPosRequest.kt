package com.norsano.fnb.staff.domain.model.smart_pos

import com.google.gson.annotations.SerializedName

/**
 * Request payload for Smart POS
 */
data class SmartPosRequest(
    var mid: String = "",
    var tid: String = "",
    var ccy: String = "704",
    var mcc: String = "4511",
    var amount: Long = 0L,
    @SerializedName("bill_number")
    var billNumber: String = "",
    @SerializedName("reference_id")
    var referenceId: String? = null,
    var message: String = "",
    var language: String = "vi",
    @SerializedName("additional_data")
    var additionalData: String = ""
)
