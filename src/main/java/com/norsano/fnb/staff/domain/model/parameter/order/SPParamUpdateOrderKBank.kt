/*
 * Sends a payload string and a start cash id as "payload" and "start_cash_id", both empty by
 * default.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamUpdateOrderKBank(
        @SerializedName("payload")
        val payload: String = "",
        @SerializedName("start_cash_id")
        val startCashId: String = ""
)
