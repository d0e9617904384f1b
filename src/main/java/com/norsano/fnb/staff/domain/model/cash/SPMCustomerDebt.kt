/*
 * Holds one customer debt record as an immutable value: client, amount, payment details, time,
 * customer and receipt, each defaulting to empty or zero.
 */
package com.norsano.fnb.staff.domain.model.cash

import java.math.BigDecimal

data class SPMCustomerDebt(
        val clientId: String = "",
        val money: BigDecimal = BigDecimal(0),
        val type: String = "",
        val clientTime: Long = 0,
        val paymentName: String = "",
        val paymentType: String = "",
        val paymentId: String = "",
        val customerName: String = "",
        val receiptNumber: String = ""
)
