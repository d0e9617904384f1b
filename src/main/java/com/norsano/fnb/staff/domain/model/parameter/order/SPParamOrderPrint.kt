/*
 * Holds the cash session id, print time and printing device name for a print request, each under a
 * snake_case JSON key.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamOrderPrint(
        @SerializedName("start_cash_id")
        var starCashId: String? = null,
        @SerializedName("print_time")
        val printTime: Int? = 0,
        @SerializedName("device_name_print")
        val deviceNamePrint: String? = ""
)
