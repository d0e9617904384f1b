/*
 * Holds a booking's deposit amount and its payment method, as Gson reads them from JSON.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * these defaults for any key absent from the JSON.
 */
data class SPBookingPaymentResponse(
    @SerializedName("deposit_money")
    val depositMoney: Double = 0.0,
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("payment_method_name")
    val paymentMethodName: String = ""
)
