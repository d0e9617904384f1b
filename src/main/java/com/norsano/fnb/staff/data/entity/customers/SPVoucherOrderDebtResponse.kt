/*
 * One voucher's debt entry for an order; its fields are non-null and have no defaults.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class SPVoucherOrderDebtResponse(
    @SerializedName("voucher_id")
    val voucherId: String,
    @SerializedName("reference_code")
    val referenceCode: String,
    @SerializedName("order_id")
    val orderId: String,
    val money: Long
)
