/*
 * Holds the figures for a printed shift cash report as mutable fields with zero or empty defaults,
 * extending SPPrintModel. The cash difference is computed on each read from the collected and
 * expected amounts, and whether the cash drawer opens is decided from three flags at print time.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal

/**
 * Only hasPermission and isHistory have no defaults, so every construction must supply both.
 */
data class SPPrintCash(
    val isComplete: Boolean = false,
    val header: SPPrintHeader = SPPrintHeader(),
    var cashierName: String = "",
    var note: String = "",
    val timeStart: Long = 0,
    val timeEnd: Long = 0,
    val timePrint: Long = 0,
    var expectedMoney: BigDecimal = BigDecimal.ZERO,
    var tippedMoney: BigDecimal = BigDecimal.ZERO,
    var revenueMoney: BigDecimal = BigDecimal.ZERO,
    var revenueDineIn: BigDecimal = BigDecimal.ZERO,
    var revenueTakeAway: BigDecimal = BigDecimal.ZERO,
    var revenueDelivery: BigDecimal = BigDecimal.ZERO,
    var partnerFee: BigDecimal = BigDecimal.ZERO,
    var partnerFeeCard: BigDecimal = BigDecimal.ZERO,
    var collectedMoney: BigDecimal = BigDecimal.ZERO,
    var incomeMoney: BigDecimal = BigDecimal.ZERO,
    var expenseMoney: BigDecimal = BigDecimal.ZERO,
    var withdrawMoney: BigDecimal = BigDecimal.ZERO,
    var incomeMoneyNonCash:BigDecimal = BigDecimal.ZERO,
    var expenseMoneyNonCash :BigDecimal = BigDecimal.ZERO,
    var debitMoney: BigDecimal = BigDecimal.ZERO,
    var refundMoney: BigDecimal = BigDecimal.ZERO,
    var refundMoneyOther: Double? = 0.0,
    var initialMoney: BigDecimal = BigDecimal.ZERO,
    var listNonCashPayment: List<SPMShiftNonCashPayment> = arrayListOf(),
    var totalNonCashOrderPayment: BigDecimal = BigDecimal.ZERO,
    var hasSignal: Boolean = false,
    var hasPermission: Boolean,
    var isHistory: Boolean,
    var showExpectedMoney: Boolean = true
) :
    SPPrintModel() {

    /**
     * Recomputed on each read, so later changes to collectedMoney or expectedMoney show up; for
     * example, collected 500 and expected 450 give 50, while collected 400 gives -50.
     */
    val diffMoney: BigDecimal
        get() {
            return collectedMoney.subtract(expectedMoney) ?: BigDecimal.ZERO
        }

    /**
     * All three flags must agree, so a history reprint never opens the drawer, even with signal
     * and permission.
     */
    override fun isNeedOpenDrawer(): Boolean {
        return hasSignal && hasPermission && !isHistory
    }

    /**
     * Always true for this model.
     */
    override fun isShiftManage(): Boolean {
        return true
    }
}
