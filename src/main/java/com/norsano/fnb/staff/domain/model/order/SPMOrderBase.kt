/*
 * Holds an order summary whose debt flag reads the attached raw SPMOrder rather than its own
 * debtStatus.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model

import java.math.BigDecimal

data class SPMOrderBase(
    val clientId: String = "",
    val clientTime: Long = 0,
    val dineType: String = "",
    var paymentName: String = "",
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    var status: String = "",
    var financialStatus: String = "",
    var reference: String = "",
    var cashier: String = "",
    val isDeleted: Boolean = false,
    val debtStatus: String = "",
    var name: String = "",
) : Model() {
    val isDebt: Boolean
        get() = mRawOrder?.debtStatus == "debit"

    /**
     * Body property, so equals, hashCode and copy ignore it; a copy starts null and reports isDebt
     * false.
     */
    var mRawOrder: SPMOrder? = null
}
