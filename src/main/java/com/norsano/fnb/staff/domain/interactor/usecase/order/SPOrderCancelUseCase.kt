/*
 * Cancels an order on the device: it saves the order, updates its cancellation record, writes
 * cash-flow entries that reverse the money taken on it, and queues the cancellation and cash-flow
 * records for sync. run is the only entry point. The cancel update must succeed before anything
 * else is written, and cash flows are created only when a cash id is stored in preferences. Each
 * cash-flow entry is queued in syncRepository as it is built. The whole list is then saved through
 * flowRepository, after which the cancel record is queued and the worker started.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

/**
 * Takes the order to cancel and yields Right(true) on success, or the Left from the cancel update.
 */
class SPOrderCancelUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val cancelRepository: SPOrderCancelRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val syncRepository: SPSyncRepository,
    val sharedPreferences: SharedPreferences,
    val flowRepository: SPCashFlowRepository
) : UseCase<Boolean, SPMOrder>() {
    override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {
        // Persist the order with a refreshed client time before cancelling
        orderRepository.save(config.getDBName(), params.copy(getClientTime()))
        // A missing cash id becomes an empty string, which skips every cash-flow entry below while
        // the cancel update and sync still run.
        val cashId = sharedPreferences.getString("pref_cash_id", null) ?: ""
        // Nothing beyond the initial save happens when the order carries no cancellation.
        params.cancelled?.let { cancelOrder ->
            val result = cancelRepository.updateOrderCancel(config.getDBName(), cancelOrder)
            // A failed update returns before any cash flow or sync record is written.
            if (result is Either.Left) return result
            if (cashId.isNotEmpty()) {
                // totalTopay ends as the net amount kept after refunds and totalReturnMoney as the
                // refunded sum; for example, payments of 100 and 50 with a refund of 30 give 120
                // and 30.
                var totalTopay = BigDecimal.ZERO
                var totalReturnMoney = BigDecimal.ZERO
                params.payments.forEach {
                    totalTopay = totalTopay.add(it.moneyTopay)
                }
                params.refunds.forEach {
                    totalReturnMoney = totalReturnMoney.add(it.refundValue)
                    totalTopay = totalTopay.subtract(it.refundValue)
                }
                // The first payment supplies the method, receipt and debit fields for the base
                // entry and the debt entries; with no payments these fall back to empty strings.
                val payment = params.payments.firstOrNull()
                val cashList = mutableListOf<SPMCashFlow>()
                // Base entry carrying the whole net amount; it is added as is when there is a
                // single payment method and serves as a template otherwise.
                val cashItem = SPMCashFlow(
                    UUID.randomUUID().toString(),
                    cashId,
                    params.clientId,
                    cancelOrder.userId,
                    cancelOrder.fullName,
                    false,
                    totalTopay,
                    "cancel_order",
                    payment?.paymentMethodId ?: "",
                    payment?.paymentMethodName ?: "",
                    if (params.payments.isNotEmpty()) params.payments[0].receiptNumber else "",
                    params.note,
                    getClientTime().toInt(),
                    0L,
                    payment?.paymentMethodType ?: ""
                )
                // With several methods and any refund, one entry holding the net amount goes to
                // the first non-deposit payment; without a refund, each payment gets its own entry
                // for its own amount, for example 100 and 50.
                if (params.haveMorePaymentMethod()) {
                    // neu hoan tra tai 1 method
                    if (totalReturnMoney > BigDecimal.ZERO) {
                        // If every payment is a deposit booking, no entry is added on this branch.
                        params.payments.firstOrNull { !it.isDepositBooking() }?.let { payment ->
                            val item = cashItem.copy()
                            // Each split entry needs its own clientId because it starts as a copy
                            // of the base item.
                            item.clientId = UUID.randomUUID().toString()
                            item.paymentMethodId = payment.paymentMethodId
                            item.paymentMethodName = payment.paymentMethodName
                            item.paymentMethodType = payment.paymentMethodType
                            item.money = totalTopay
                            cashList.add(item)
                        }
                    } else {
                        // neu hoan tren nhieu
                        params.payments.forEach { payment ->
                            val item = cashItem.copy()
                            item.clientId = UUID.randomUUID().toString()
                            item.paymentMethodId = payment.paymentMethodId
                            item.paymentMethodName = payment.paymentMethodName
                            item.paymentMethodType = payment.paymentMethodType
                            item.money = payment.moneyTopay
                            cashList.add(item)
                        }
                    }
                } else {
                    cashList.add(cashItem)
                }

                // These entries are queued for sync before the list is saved through
                // flowRepository.
                cashList.forEach { item ->
                    syncRepository.insertIfNeed(config.getDBName(), item.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW))
                }

                // Only the first payment's debit is reversed, and only when it is positive; the
                // entry type follows dineType, and any value other than take_away or shipping is
                // treated as dine-in.
                payment?.moneyDebit?.let {
                    if (it > BigDecimal.ZERO) {
                        val debtItem = SPMCashFlow(
                            UUID.randomUUID().toString(),
                            cashId,
                            params.clientId,
                            cancelOrder.userId,
                            cancelOrder.fullName,
                            false, it,
                            if (params.dineType == "take_away") "cancel_debit_take_away"
                            else if (params.dineType == "shipping") "cancel_debit_delivery"
                            else "cancel_debit_dine_in",
                            payment.paymentMethodId ?: "", payment.paymentMethodName ?: "",
                            payment.receiptNumber ?: "", params.mCustomer?.customer?.displayName ?: "",
                            getClientTime().toInt(), 0L, payment.paymentMethodType ?: ""
                        )
                        cashList.add(debtItem)
                        syncRepository.insertIfNeed(config.getDBName(), debtItem.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW))
                    }
                }

                // Each dcrDebt gets its own entry keyed by its objectId; a null amount is recorded
                // as zero, and the object name is joined to the receipt number by a semicolon.
                params.dcrDebts?.let { dcrDebts ->
                    if (dcrDebts.isNotEmpty()) {
                        dcrDebts.forEach { dcrDebt ->
                            val debtItem = SPMCashFlow(
                                UUID.randomUUID().toString(),
                                cashId,
                                dcrDebt.objectId ?: "",
                                cancelOrder.userId,
                                cancelOrder.fullName,
                                false, dcrDebt.money ?: BigDecimal.ZERO,
                                "cancel_dcr_debt",
                                payment?.paymentMethodId ?: "", payment?.paymentMethodName ?: "",
                                dcrDebt.objectName + ";" + (payment?.receiptNumber ?: ""), params.mCustomer?.customer?.displayName ?: "",
                                getClientTime().toInt(), 0L, payment?.paymentMethodType ?: ""
                            )
                            cashList.add(debtItem)
                            syncRepository.insertIfNeed(config.getDBName(), debtItem.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW))
                        }
                    }
                }

                // Saves all entries built above, debt entries included, in one call.
                flowRepository.saves(config.getDBName(), cashList)
            }
            // The cancel sync and worker start depend on updateOrderCancel succeeding, as do the
            // cash-flow records above.
            if (result.isRight) {
                // The worker is started only after the cancel record has been queued.
                cancelOrder.toSyncData("cancel", SPConstantSync.PRIORITY_CANCEL_ORDER).let {
                    syncRepository.insertIfNeed(config.getDBName(), it)
                    workerMange.startWork()
                }
            }
        }
        // Returns Right(true) when the cancel update succeeded or the order has no cancellation.
        return Either.Right(true)
    }
}
