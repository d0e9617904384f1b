/*
 * Builds the running totals for the current open record returned by SPCashRepository.findCurrent,
 * but only when params is true. It loads the record's order ids, their payments on this device and
 * idCast, and the orders themselves, with shipments for shipping and channel orders. It also loads
 * the successful non-idCast payments. It then walks three sources in turn: the per-order payments,
 * the payments list, and the record's cashFlows. Each walk writes into local BigDecimal totals,
 * into listNonCashPayment buckets keyed by paymentMethodId, and into order lists on result. The
 * last step groups orderMapAll by dineType, prices the idCast rows with getPrice, sums the debt
 * flows with getPriceDebt and copies every total onto the returned SPMCash.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.getReceiptByFlow
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import javax.inject.Inject

/**
 * Use case whose Boolean input decides whether totals are computed; the output is the SPMCash
 * record from findCurrent, filled in place by run.
 */
class SPGetCurrentCashUseCase @Inject constructor(
    val repository: SPCashRepository,
    val config: SPConfigRepository,
    val orderRepository: SPOrderWithObjectRepository,
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val paymentOrderRepository: SPOrderPaymentRepository,
    val orderBaseRepository: SPOrderRepository,
    val orderShipmentRepository: SPOrderShipmentRepository,
    val context: Context,
    val orderPrintRepository: SPOrderPrintRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMCash, Boolean>() {

    /**
     * Returns an empty SPMCash when the current record's status is not "new", and the bare record
     * when params is false; otherwise it fills the record's totals and lists. Every repository
     * read is keyed by idStore from config.getDBName().
     */
    override suspend fun run(params: Boolean): Either<Failure, SPMCash> {
        val idStore = config.getDBName()
        var orderIds: MutableList<String>
        // idCast is the id of the payment method found for type "cast"; almost every split below
        // between the two kinds of money compares a paymentMethodId against it.
        val idCast = paymentMethodRepository.getPaymentMethodByType(idStore, "cast")
        val cash = repository.findCurrent(idStore)
        // cashLast is looked up from the current record's timeStart and is used only to set
        // timeEnd.
        val cashLast = repository.getCashLast(idStore, cash.timeStart)
        var result: SPMCash
        if (cash.status != "new") return Either.Right(SPMCash())
        // When a later record exists (non-empty clientId), the current record is closed at that
        // record's start, so timeEnd becomes cashLast.timeStart.
        if (cashLast.clientId.isNotEmpty()) {
            cash.timeEnd = cashLast.timeStart
        }
        // deviceId narrows the payment lookup below to payments made on this device.
        val deviceId = SPGetInfoDevice.getDeviceId(context)
        result = cash
        // With params false the record is returned with only timeEnd possibly adjusted and no
        // totals computed.
        if (!params || cash.status != "new") return Either.Right(result)
        // Order ids belonging to this record; the list is mutable because printed orders are
        // removed from it further down.
        orderIds = orderRepository.getIdsInCash(idStore, cash.clientId).toMutableList()

        // Payments for these orders on this device and idCast; this list drives the per-order
        // rows, countOrder and tippedMoney.
        val payments = paymentOrderRepository.getIdsInCashSeason(
            idStore,
            orderIds,
            deviceId,
            idCast
        )
        // Running totals, each starting at ZERO and copied onto result once every source has been
        // walked.
        var tippedMoney = ZERO
        var revenueMoney = ZERO
        var incomeMoney = ZERO
        var expenseMoney = ZERO
        var refundMoney = ZERO
        var refundMoneyOther = ZERO
        var countOrder = 0
        var deposit = ZERO
        var depositRefund = ZERO
        var depositNonCash = ZERO
        var depositRefundNonCash = ZERO
        var withdrawMoney = ZERO
        // Distinct order ids already counted, so an order with several idCast payments adds only
        // one to countOrder.
        val countOrderList = ArrayList<String>()

        // orderMapAll is refilled from scratch in this run with per-payment order rows, deposit
        // rows and idCast debt-cancel rows.
        result.orderMapAll.clear()
        // Ids returned by orderPrintRepository.getAll are dropped from orderIds; this runs after
        // payments is fetched and before the order and non-idCast payment lookups, which use the
        // reduced list.
        orderPrintRepository.getAll(idStore).forEach {
            orderIds.remove(it)
        }
        // Shipment partner fees, split by whether the order was paid with a "cast"-type method
        // (partnerFee) or not (partnerFeeCard).
        var partnerFeeCard: BigDecimal = ZERO
        var partnerFee: BigDecimal = ZERO
        val order = orderBaseRepository.getOrderByIds(
            idStore,
            orderIds
        )
        Log.d("TAG", "getRevenueReport: 122 $order")
        // Only shipping and channel orders get their shipment attached; the partner fee read later
        // comes from it and falls back to 0.0 for other orders.
        order.forEach {
            if (it.dineType == "shipping" || it.dineType == "channel") {
                it.shipment = orderShipmentRepository.findByOrderId(idStore, it.clientId)
            }
        }
        // Orders whose financialStatus is "unpaid", empty or "deleted" are left out of orderAll,
        // so they produce no rows and no partner fees.
        result.orderAll = order.filter {
            it.financialStatus != "unpaid" && it.financialStatus != "" && it.financialStatus != "deleted"
        }.toMutableList()
        // listNonCashPayment holds one bucket per non-idCast method; listFlowDebt collects every
        // debt-related flow for debitMoney and debtCashFlows.
        var totalNonCashOrderPayment = ZERO
        val listNonCashPayment = ArrayList<SPMShiftNonCashPayment>()
        val listFlowDebt = ArrayList<SPMCashFlow>()
        // Non-idCast payments of the reduced order ids, kept only when paymentStatus is "success"
        // and a paymentMethodId is set.
        val allOrderNonCasPayment = paymentOrderRepository.getNonCashPaymentsByOrderIds(
            idStore,
            orderIds,
            idCast
        ).filter { it.paymentStatus == "success" && it.paymentMethodId.isNotEmpty() }

        // For each kept order, its payments are split into deposit bookings and ordinary payments
        // by isDepositBooking.
        result.orderAll.forEach {
            val paymentDeposit = payments.filter { itFil ->
                itFil.orderId == it.clientId && itFil.isDepositBooking()
            }
            val payment = payments.filter { itFil ->
                itFil.orderId == it.clientId && !itFil.isDepositBooking()
            }
            // Each ordinary payment becomes its own copy of the order, carrying that payment's
            // method, receipt number, amount and debit, so an order paid with two methods yields
            // two rows in orderMapAll.
            payment.forEach { itPayment ->
                val order = it.copy()
                order.paymentName = itPayment.paymentMethodType
                order.number = itPayment.receiptNumber
                order.paymentMethodId = itPayment.paymentMethodId
                order.moneyToPay = itPayment.moneyTopay
                order.moneyDebit = itPayment.debit
                // tong tien khach coc
                var moneyDepositTmp = ZERO
                // Deposits are attached only when the order has exactly one ordinary payment.
                // Example: one payment of 300 plus deposits of 50 and 20 gives depositBooking 70,
                // while with two payments both copies get ZERO.
                if (payment.size == 1) {
                    paymentDeposit.forEach { itDeposit ->
                        val tempDeposit = itDeposit.depositMoney ?: ZERO
                        moneyDepositTmp = moneyDepositTmp.add(tempDeposit)
                    }

                }
                order.depositBooking = moneyDepositTmp
                // A positive debit on the payment is recorded as a "debit" flow under the
                // customer's id; getPriceDebt adds such flows to debitMoney.
                if (itPayment.debit > ZERO) {
                    listFlowDebt.add(
                        SPMCashFlow(
                            clientTime = order.clientTime.toInt(),
                            reasonId = itPayment.receiptNumber,
                            cashierName = order.cashierName,
                            money = itPayment.debit,
                            type = "debit",
                            clientId = order.customerId
                        )
                    )
                }
                result.orderMapAll.add(order)
            }
            // partnerFee is a Double turned into BigDecimal through its string form. The order
            // counts toward partnerFee when any of its ordinary payments has paymentMethodType
            // "cast", and otherwise toward partnerFeeCard, which includes orders with no ordinary
            // payment.
            val fee = BigDecimal((it.shipment?.partnerFee ?: 0.0).toString())
            val listPayment = payment.map { itPay -> itPay.paymentMethodType }
            if (listPayment.contains("cast")) {
                partnerFee = partnerFee.add(fee)
            } else partnerFeeCard = partnerFeeCard.add(fee)
        }
        // Only idCast payments add tips and amounts here; payments with other method ids are
        // skipped.
        payments.forEach {
            // chi tinh nhung phieu tien mat
            if (it.paymentMethodId == idCast) {
                tippedMoney = tippedMoney.add(it.moneyTip)
                revenueMoney = revenueMoney.add(it.moneyTopay)
                // Example: idCast payments for orders A, A and B give countOrder 2.
                if (!countOrderList.contains(it.orderId)) {
                    countOrderList.add(it.orderId)
                    countOrder++
                }
            }
        }
        // dem so tong tien trong cc don thanh toan vi khong phai tien mat
        allOrderNonCasPayment.filter { !it.isDepositBooking() }.forEach {
            // Deposit bookings are looked up in payments, not in allOrderNonCasPayment, and are
            // summed only when the order has exactly one ordinary payment there.
            val paymentDeposit = payments.filter { itFil ->
                itFil.orderId == it.orderId && itFil.isDepositBooking()
            }
            val payment = payments.filter { itFil ->
                itFil.orderId == it.orderId && !itFil.isDepositBooking()
            }
            var moneyDepositTmp = ZERO
            if (payment.size == 1) {
                paymentDeposit.forEach { itDeposit ->
                    val tempDeposit = itDeposit.deposit ?: ZERO
                    moneyDepositTmp = moneyDepositTmp.add(tempDeposit)
                }

            }
            // The grand non-idCast total subtracts deposits but not debit, while the per-method
            // revenue subtracts both. Example: moneyTopay 200, deposits 50 and debit 30 add 150
            // here and 120 to the method's revenue.
            totalNonCashOrderPayment =
                totalNonCashOrderPayment.add(it.moneyTopay.minus(moneyDepositTmp))
            // Find-or-create on paymentMethodId: the first payment for a method creates its
            // SPMShiftNonCashPayment, and later ones add to its revenue. The same pattern is used
            // for every non-idCast cash flow below.
            listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                .let { payProcess ->
                    if (payProcess == null) listNonCashPayment.add(
                        SPMShiftNonCashPayment(
                            clientId = it.paymentMethodId,
                            cashId = result.clientId,
                            paymentMethodId = it.paymentMethodId,
                            paymentMethodName = it.paymentMethodName,
                            revenue = it.moneyTopay
                                .minus(moneyDepositTmp)
                                .minus(it.debit)
                        )
                    ) else {
                        payProcess.revenue =
                            payProcess.revenue.add(
                                it.moneyTopay.minus(
                                    moneyDepositTmp
                                )
                                    .minus(it.debit)
                            )
                    }
                }
        }
        // Each cash flow attached to the record is classified by type; non-idCast flows mostly go
        // into the per-method buckets and idCast flows into the local totals.
        result.cashFlows.forEach {
            when (it.type) {
                "minus" -> {
                    // Spending of type "minus" is counted in expenseMoney whatever the method.
                    expenseMoney = expenseMoney.add(it.money)
                }

                "cancel_order" -> {
                    // Cancelled orders are split on paymentMethodType "cast" rather than on
                    // idCast; of the two totals, only refundMoney reduces expectedMoney.
                    if (it.paymentMethodType != "cast") {
                        refundMoneyOther = refundMoneyOther.add(it.money)
                    } else refundMoney = refundMoney.add(it.money)
                }

                "refund", "partially_refunded" -> {
                    // Refunds and partial refunds follow the same "cast" split as cancelled
                    // orders.
                    if (it.paymentMethodType != "cast") {
                        refundMoneyOther = refundMoneyOther.add(it.money)
                    } else refundMoney = refundMoney.add(it.money)
                }

                "cancel_payment" -> {
                    // non cash cancel
                    if (it.paymentMethodId != idCast) {
                        // Cancelling a payment undoes spending: for non-idCast it lowers the
                        // method's expense (a new bucket starts at the negated amount), and for
                        // idCast it lowers expenseMoney.
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        expense = it.money.negate()
                                    )
                                ) else {
                                    // The bucket takes the latest flow's method name when the two
                                    // differ.
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.expense =
                                        payProcess.expense.subtract(it.money)
                                }
                            }
                    } else expenseMoney = expenseMoney.subtract(it.money)
                }

                "cancel_receipt" -> {
                    // non cash cancel
                    if (it.paymentMethodId != idCast) {
                        // Cancelling a receipt lowers income in the same way, per method for
                        // non-idCast and in incomeMoney for idCast.
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        income = it.money.negate()
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.income =
                                        payProcess.income.subtract(it.money)
                                }
                            }
                    } else incomeMoney = incomeMoney.subtract(it.money)
                }

                "deposit" -> {
                    // tong tien coc
                    if (it.paymentMethodId != idCast) { // non cash
                        // A non-idCast deposit raises the grand non-idCast total, depositNonCash
                        // and the method's revenue.
                        totalNonCashOrderPayment = totalNonCashOrderPayment.add(it.money)
                        depositNonCash = depositNonCash.add(it.money)
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        revenue = it.money
                                    )
                                ) else {
                                    payProcess.revenue =
                                        payProcess.revenue.add(it.money)
                                }
                            }
                    } else {
                        // idCast deposits are tallied in deposit.
                        deposit = deposit.add(it.money)
                        result.orderDineInList.add(mapDepositToOrder(it, true))
                        revenueMoney = revenueMoney.add(it.money)
                    }
                    // Every deposit, of either kind, becomes a row in orderMapAll with
                    // isTypeDeposit true, which getPrice treats as an addition.
                    result.orderMapAll.add(mapDepositToOrder(it, true))
                }

                "deposit_refund" -> {
                    // Deposit refunds mirror deposits with the sign reversed: for non-idCast they
                    // lower the grand total and the method's revenue and raise
                    // depositRefundNonCash.
                    if (it.paymentMethodId != idCast) { // non cash
                        totalNonCashOrderPayment = totalNonCashOrderPayment.subtract(it.money)
                        depositRefundNonCash = depositRefundNonCash.add(it.money)
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        revenue = it.money.negate()
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.revenue =
                                        payProcess.revenue.subtract(it.money)
                                }

                            }
                    } else {
                        depositRefund = depositRefund.add(it.money)
                        result.orderDineInList.add(mapDepositToOrder(it, false))
                        revenueMoney = revenueMoney.subtract(it.money)
                    }
                    // Refund rows carry isTypeDeposit false, so getPrice subtracts them.
                    result.orderMapAll.add(mapDepositToOrder(it, false))
                }

                "payment_voucher" -> {
                    // A payment voucher is spending: for non-idCast it raises the method's
                    // expense, and for idCast it raises expenseMoney.
                    if (it.paymentMethodId != idCast) {
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        expense = it.money
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.expense =
                                        payProcess.expense.add(it.money)
                                }
                            }
                    } else expenseMoney = expenseMoney.add(it.money)
                }

                "receipt_voucher" -> {
                    // A receipt voucher is income, counted per method for non-idCast and in
                    // incomeMoney for idCast.
                    if (it.paymentMethodId != idCast) {
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        income = it.money
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.income =
                                        payProcess.income.add(it.money)
                                }
                            }
                    } else incomeMoney = incomeMoney.add(it.money)

                }

                "cancel_debit_dine_in" -> {
                    // Cancelled debts are kept in listFlowDebt, where getPriceDebt subtracts them.
                    // idCast ones become order rows marked as cancelled debit, while others go to
                    // debtOrderCancelNonCash and add to the method's revenue.
                    listFlowDebt.add(it)
                    if (it.paymentMethodId == idCast) {
                        result.orderMapAll.add(mapCashFlowDebtToOrder(it))
                    } else {
                        result.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        revenue = it.money
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.revenue = payProcess.revenue.add(it.money)
                                }

                            }
                    }
                }

                "cancel_debit_take_away" -> {
                    // Take-away debt cancels are handled exactly like the dine-in case.
                    listFlowDebt.add(it)
                    if (it.paymentMethodId == idCast) {
                        result.orderMapAll.add(mapCashFlowDebtToOrder(it))
                    } else {
                        result.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        revenue = it.money
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.revenue = payProcess.revenue.add(it.money)
                                }
                            }
                    }
                }

                "cancel_debit_delivery" -> {
                    // Delivery debt cancels are handled exactly like the dine-in case.
                    listFlowDebt.add(it)
                    if (it.paymentMethodId == idCast) {
                        result.orderMapAll.add(mapCashFlowDebtToOrder(it))
                    } else {
                        result.debtOrderCancelNonCash.add(mapCashFlowDebtToOrder(it))
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        revenue = it.money
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    payProcess.revenue = payProcess.revenue.add(it.money)
                                }
                            }
                    }
                }

                "dcr_debt", "cancel_dcr_debt" -> {
                    // dcr_debt raises income and cancel_dcr_debt lowers it, per method for
                    // non-idCast or in incomeMoney for idCast. In getPriceDebt the sign is
                    // reversed: dcr_debt subtracts and cancel_dcr_debt adds.
                    listFlowDebt.add(it)
                    if (it.paymentMethodId != idCast) { // non cash
                        listNonCashPayment.find { itNonCash -> it.paymentMethodId == itNonCash.paymentMethodId }
                            .let { payProcess ->
                                if (payProcess == null) listNonCashPayment.add(
                                    SPMShiftNonCashPayment(
                                        clientId = it.paymentMethodId,
                                        cashId = result.clientId,
                                        paymentMethodId = it.paymentMethodId,
                                        paymentMethodName = it.paymentMethodName,
                                        type = it.type,
                                        income = if (it.type == "dcr_debt") it.money else it.money.negate()
                                    )
                                ) else {
                                    if (it.paymentMethodName != payProcess.paymentMethodName) {
                                        payProcess.paymentMethodName = it.paymentMethodName
                                    }
                                    if (it.type == "dcr_debt") {
                                        payProcess.income =
                                            payProcess.income.add(
                                                it.money
                                            )
                                    } else {
                                        payProcess.income =
                                            payProcess.income.subtract(it.money)
                                    }
                                }

                            }
                    } else if (it.type == "dcr_debt") incomeMoney =
                        incomeMoney.add(it.money) else incomeMoney =
                        incomeMoney.subtract(it.money)
                }

                "withdraw" -> withdrawMoney = withdrawMoney.add(it.money)
                else -> incomeMoney = incomeMoney.add(it.money)
            }

            // Flows with no method id are also flagged as paid by cash.
            it.isPaidByCash = it.paymentMethodId == idCast || it.paymentMethodId.isEmpty()
        }
        // tom lai cho danh dach nhung don ban cua tung loai ban
        result.orderDineInList = result.orderMapAll.filter {
            // Rows with an empty dineType fall into the dine-in list; a dineType other than
            // dine_in, take_away, shipping or channel lands in none of the three lists.
            it.dineType == "dine_in" || it.dineType.isEmpty()
        }.toMutableList()
        result.orderTakeAwayList = result.orderMapAll.filter {
            it.dineType == "take_away"
        }.toMutableList()
        result.orderDeliveryList =
            result.orderMapAll.filter { it.dineType == "shipping" || it.dineType == "channel" }
                .toMutableList()
        // Revenue per dine type counts only idCast rows, priced by getPrice.
        val revenueDineIn = getPrice(result.orderDineInList.filter {
            it.paymentMethodId == idCast
        })
        val revenueDelivery = getPrice(result.orderDeliveryList.filter {
            it.paymentMethodId == idCast
        })
        val revenueTakeAway = getPrice(result.orderTakeAwayList.filter {
            it.paymentMethodId == idCast
        })
        // revenueMoney is set to the sum of the three per-type amounts.
        revenueMoney = revenueDineIn.add(
            revenueDelivery
        ).add(
            revenueTakeAway
        )
        result.revenueDineIn = revenueDineIn
        result.revenueTakeAway = revenueTakeAway
        result.revenueDelivery = revenueDelivery

        result.partnerFee = partnerFee
        result.partnerFeeCard = partnerFeeCard
        result.listNonCashPayment = listNonCashPayment
        result.totalNonCashOrderPayment = totalNonCashOrderPayment
        // Expected money is tips + revenue − refunds − partner fee + income − expense −
        // withdrawals + initialMoney. Example: initialMoney 500, revenue 1000, tips 20, income 50,
        // expense 30, refund 40, partner fee 10 and withdraw 100 give 1390. partnerFeeCard and the
        // non-idCast totals do not enter it.
        val expectedMoney = tippedMoney
            .add(revenueMoney).subtract(
                refundMoney
            ).subtract(partnerFee).add(
                incomeMoney
            ).subtract(expenseMoney).subtract(withdrawMoney)
            .add(result.initialMoney)
        result.refundMoney = refundMoney
        result.refundMoneyOther = refundMoneyOther
        result.expenseMoney = expenseMoney
        result.incomeMoney = incomeMoney
        result.expenseMoneyNonCash = ZERO
        // Non-cash expense and income are the sums of the buckets' expense and income fields, with
        // null fields skipped.
        listNonCashPayment.forEach { itNonCash ->
            itNonCash.expense?.let {
                result.expenseMoneyNonCash = result.expenseMoneyNonCash.add(it)
            }
        }
        result.incomeMoneyNonCash = ZERO
        listNonCashPayment.forEach { itNonCash ->
            itNonCash.income?.let {
                result.incomeMoneyNonCash = result.incomeMoneyNonCash.add(it)
            }
        }

        result.tippedMoney = tippedMoney
        result.revenueMoney = revenueMoney
        result.expectedMoney = expectedMoney

        result.deposit = deposit
        result.depositRefund = depositRefund
        result.depositNonCash = depositNonCash
        result.depositRefundNonCash = depositRefundNonCash

        result.expectedMoney = expectedMoney

        // countOrder holds the number of distinct orders with an idCast payment, as counted above.
        result.countOrder = countOrder
        result.idCast = idCast

        // Debt flows, including the order debits built above, are sorted by clientTime.
        result.debtCashFlows = listFlowDebt.sortedBy {
            it.clientTime
        }.toMutableList()
        result.debitMoney = getPriceDebt(listFlowDebt)

        result.withdrawMoney = withdrawMoney
        return Either.Right(result)
    }

    /**
     * Turns a deposit or deposit-refund flow into an order row holding a single deposit entry with
     * the flow's amount; isdeposit sets isTypeDeposit, which decides the sign in getPrice.
     */
    fun mapDepositToOrder(flow: SPMCashFlow, isdeposit: Boolean): SPMOrder {
        return SPMOrder().also {
            it.clientTime = flow.clientTime.toLong()
            it.paymentMethodId = flow.paymentMethodId
            it.paymentName = flow.paymentMethodType
            it.cashierName = flow.cashierName ?: ""
            it.name = flow.cashierName ?: ""
            it.depositBookings.apply {
                this.add(
                    SPMOrderPayment().also { itP ->
                        it.paymentName = flow.paymentMethodType
                        itP.paymentMethodId = flow.paymentMethodId
                        itP.depositMoney = flow.money
                        itP.isTypeDeposit = isdeposit
                    }
                )
            }
        }
    }

    /**
     * Turns a debt-cancel flow into an order row. cashierName holds the flow's note and name holds
     * its cashier, the receipt number comes from reasonId via getReceiptByFlow, and moneyToPay
     * carries the amount.
     */
    fun mapCashFlowDebtToOrder(flow: SPMCashFlow): SPMOrder {
        return SPMOrder().also {
            it.clientTime = flow.clientTime.toLong()
            it.paymentMethodId = flow.paymentMethodId
            it.paymentName = flow.paymentMethodType
            it.cashierName = flow.note ?: ""
            it.name = flow.cashierName ?: ""
            it.moneyToPay = flow.money
            it.isCancelDebit = true
            it.number = flow.reasonId.getReceiptByFlow()
            it.clientId = flow.clientId
            it.isCashCancel = true
        }
    }

    /**
     * Net debt: "debit" and "cancel_dcr_debt" flows add, and every other type subtracts. Example:
     * a debit of 100, a dcr_debt of 30 and a cancel_debit_take_away of 20 give 50.
     */
    fun getPriceDebt(flows: List<SPMCashFlow>): BigDecimal {
        var price = ZERO
        flows.forEach {
            if (it.type != "debit" && it.type != "cancel_dcr_debt") {
                price = price.subtract(it.money)
            } else price = price.add(it.money)

        }
        return price
    }

    /**
     * For each row, adds moneyToPay less moneyDebit and depositBooking, then adds the deposit of
     * entries marked isTypeDeposit and subtracts the deposit of the others. Example: moneyToPay
     * 300, moneyDebit 0, depositBooking 70 and no entries give 230.
     */
    fun getPrice(flows: List<SPMOrder>): BigDecimal {
        var price = ZERO
        flows.forEach {
            price = price.add(it.moneyToPay.minus(it.moneyDebit).minus(it.depositBooking))
            it.depositBookings.forEach { itPayment ->
                if (itPayment.isTypeDeposit) {
                    price = price.add(itPayment.deposit)
                } else price = price.subtract(itPayment.deposit)
            }
        }
        return price
    }
}
