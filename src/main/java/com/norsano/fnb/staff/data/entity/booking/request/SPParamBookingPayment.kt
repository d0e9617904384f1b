/*
 * Holds a booking's deposit amount and chosen payment method under snake_case JSON keys, with a
 * default for every field.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

data class SPParamBookingPayment(
    @SerializedName("deposit_money")
    val depositMoney: Double = 0.0,
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("payment_method_name")
    val paymentMethodName: String = ""
)
