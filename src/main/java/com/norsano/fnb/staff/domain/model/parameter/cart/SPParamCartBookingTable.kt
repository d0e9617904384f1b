/*
 * Holds a table booking's deposit, id, payment list and reception time as a Gson-serialised
 * parameter under snake-case JSON keys; deposit and reception time default to null.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartBookingTable(
    @SerializedName("deposit_money")
    val depositMoney: Double? = null,
    @SerializedName("table_booking_id")
    val tableBookingId: String? = "",
    @SerializedName("table_booking_payments")
    val tableBookingPayments: List<SPParamCartTableBookingPayment>? = listOf(),
    @SerializedName("reception_time")
    val receptionTime: Long? = null,
): ModelEntity()
