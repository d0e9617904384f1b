/*
 * Bundles a non-cash payment amount with its cash drawer id, payment method and paymentType.
 * paymentType has no default, so every caller must supply it.
 */
package com.norsano.fnb.staff.data.entity.cash

import java.math.BigDecimal

data class SPParamShiftNonCashPayment constructor(
        val cashId: String = "",
        val paymentMethodId: String = "",
        val paymentMethodName: String = "",
        val money: BigDecimal = BigDecimal.ZERO,
        val paymentType: Int,
        val paymentFor: String = "") {

    companion object {
        const val INCOME = 0
        const val EXPENSE = 1
        const val REVENUE = 2
    }
}
