/*
 * Gson shape of a customer order debt update: payment method details, an optional cash id and
 * per-voucher debt entries, all nullable.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class SPUpdateCustomerOrderDebtResponse(
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = "",
    @SerializedName("payment_method_name")
    val paymentMethodName: String? = "",
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = "",
    @SerializedName("cash_id")
    val cashId: String? = null,
    @SerializedName("voucher_order_debt_responses")
    val voucherOrderDebtResponses: List<SPVoucherOrderDebtResponse>? = listOf()
)
