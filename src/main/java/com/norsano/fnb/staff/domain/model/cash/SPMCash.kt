/*
 * Holds one cashier shift's money record: opening, expected, collected, refund, revenue, debit,
 * deposit and non-cash totals, plus the orders and cash flows behind them, grouped by dine-in,
 * take-away and delivery. Computed properties read these fields to give the till difference, the
 * shift status and whether cash, refund or debit amounts are nonzero. All fields are mutable, so
 * each property reflects the values at the moment it is read.
 */
package com.norsano.fnb.staff.domain.model.cash

import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import java.math.BigDecimal

data class SPMCash(

  var clientId: String = "",
  var deviceId: String = "",
  var userId: String? = null,
  var cashierName: String = "",
  var expectedMoney: BigDecimal? = BigDecimal.ZERO,
  var initialMoney: BigDecimal? = BigDecimal.ZERO,
  var tippedMoney: BigDecimal? = BigDecimal.ZERO,
  var collectedMoney: BigDecimal? = null,
  var partnerFee: BigDecimal? = BigDecimal.ZERO,
  var refundMoney: BigDecimal? = BigDecimal.ZERO,
  var refundMoneyOther: BigDecimal? = BigDecimal.ZERO,
  var revenueMoney: BigDecimal? = BigDecimal.ZERO,
  var debitMoney: BigDecimal? = BigDecimal.ZERO,
  var timeStart: Long = 0,
  var timeEnd: Long = 0,
  var status: String = "",
  var listNonCashPayment: List<SPMShiftNonCashPayment> = emptyList(),
  var revenueDineIn: BigDecimal? = BigDecimal.ZERO,
  var revenueTakeAway: BigDecimal? = BigDecimal.ZERO,
  var revenueDelivery: BigDecimal? = BigDecimal.ZERO,
  var partnerFeeCard: BigDecimal? = BigDecimal.ZERO,
  var expenseMoney: BigDecimal? = BigDecimal.ZERO,
  var incomeMoney: BigDecimal? = BigDecimal.ZERO,

  var deposit: BigDecimal = BigDecimal.ZERO,
  var depositRefund: BigDecimal = BigDecimal.ZERO,
  var depositNonCash: BigDecimal = BigDecimal.ZERO,
  var depositRefundNonCash: BigDecimal = BigDecimal.ZERO,
  var note: String = "",
  var totalNonCashOrderPayment : BigDecimal = BigDecimal.ZERO,
  var countOrder : Int = 0,
  var cashFlows: List<SPMCashFlow> = emptyList(),
  var modifiedOn: Long = 0,
  var incomeMoneyNonCash: BigDecimal = BigDecimal.ZERO,
  var expenseMoneyNonCash: BigDecimal = BigDecimal.ZERO,
  var withdrawMoney: BigDecimal? = BigDecimal.ZERO,

  var cashVersion: Int = 0,

  var orderDineInList: MutableList<SPMOrder> = ArrayList(),
  var orderTakeAwayList: MutableList<SPMOrder> = ArrayList(),
  var orderDeliveryList: MutableList<SPMOrder> = ArrayList(),
  var orderAll: MutableList<SPMOrder> = ArrayList(),
  var orderMapAll: MutableList<SPMOrder> = ArrayList(),

  var debtCashFlows: MutableList<SPMCashFlow> = ArrayList(),
  var debtOrderCancelNonCash: MutableList<SPMOrder> = ArrayList()

) : Model() {
  // Declared in the body rather than the constructor, so these two are left out of the generated
  // equals, hashCode, copy and toString.
  var idCast: String = ""
  var cashierRole: String = ""

  // A null collectedMoney counts as zero, e.g. collected 500000 against expected 480000 gives
  // 20000.0, and null collected against expected 100 gives -100.0.
  val diffMoney: Double get() {
    return (collectedMoney ?: BigDecimal.ZERO).subtract(expectedMoney).toDouble()
  }

  // Status strings that isNew and isHanded compare against.
  companion object {
    const val SEASON_NEW = "new"
    const val SEASON_HANDED = "handed"
    const val SEASON_DONE = "done"
  }
  val isHasOtherPayment: Boolean get() = listNonCashPayment.isNotEmpty()
  val isHanded: Boolean get() = status == SEASON_HANDED
  fun isNew(): Boolean = status == SEASON_NEW
  // True when the amount is null or numerically nonzero; compareTo treats 0 and 0.00 as equal,
  // where equals would not. The next two properties follow the same rule.
  val isHasCashPayment: Boolean get() = !(revenueMoney != null && revenueMoney!!.compareTo(BigDecimal.ZERO) == 0)
  val isHasRefund: Boolean get() = !(refundMoney != null && refundMoney!!.compareTo(BigDecimal.ZERO) == 0)
  val isHasDebit: Boolean get() = !(debitMoney != null && debitMoney!!.compareTo(BigDecimal.ZERO) == 0)
  // True when any cash flow uses a payment method other than cash
  val isHasRefundOther: Boolean get() = cashFlows.any { it.paymentMethodType != ConstantUI.CAST }
}
