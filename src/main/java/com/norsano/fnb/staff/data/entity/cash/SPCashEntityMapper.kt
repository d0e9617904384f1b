/*
 * Converts cash-drawer records between the stored form (a drawer entity plus its list of flow
 * entities) and the SPMCash domain model. Amounts are Double in storage and BigDecimal in the
 * model, and times are Int in storage and Long in the model. The injected SPCashFlowMapper
 * converts each cash flow in both directions. Reading never throws: a failure is reported to
 * Crashlytics and yields a default SPMCash. Writing has no such guard.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import java.math.BigDecimal
import javax.inject.Inject

class SPCashEntityMapper @Inject constructor(
    val gson: Gson,
    val flowMapper: SPCashFlowMapper
) : EntityMapper<SPMCash, SPCashEntity> {

    /**
     * Builds SPMCash from the drawer fields and the mapped flows. Any exception thrown while
     * reading those fields is caught below and is not passed on to the caller.
     */
    override fun mapToDomain(entity: SPCashEntity): SPMCash {
        try {
            val clientId = entity.cashDrawer.clientId
            val deviceId = entity.cashDrawer.deviceId
            val userId = entity.cashDrawer.userId
            val cashierName = entity.cashDrawer.cashierName
            val status = entity.cashDrawer.status
            // BigDecimal.valueOf goes through Double.toString, so a stored 0.1 becomes exactly
            // 0.1, not the long binary expansion that new BigDecimal(0.1) would give.
            val expectedMoney = BigDecimal.valueOf(entity.cashDrawer.expectedMoney)
            val tippedMoney = BigDecimal.valueOf(entity.cashDrawer.tippedMoney)
            val collectedMoney = BigDecimal.valueOf(entity.cashDrawer.collectedMoney)
            val receivedMoney = BigDecimal.valueOf(entity.cashDrawer.receivedMoney)
            val expenseMoney = BigDecimal.valueOf(entity.cashDrawer.expenseMoney)
            val refundMoney = BigDecimal.valueOf(entity.cashDrawer.refundMoney)
            val initialMoney = BigDecimal.valueOf(entity.cashDrawer.initialMoney)
            val revenueMoney = BigDecimal.valueOf(entity.cashDrawer.revenueMoney)
            val revenueDineIn = BigDecimal.valueOf(entity.cashDrawer.revenueDineIn)
            val revenueTakeAway = BigDecimal.valueOf(entity.cashDrawer.revenueTakeAway)
            val revenueDelivery = BigDecimal.valueOf(entity.cashDrawer.revenueDelivery)
            val partnerFee = BigDecimal.valueOf(entity.cashDrawer.partnerFee)
            val partnerFeeCard = BigDecimal.valueOf(entity.cashDrawer.partnerFeeCard)
            val deposit = BigDecimal.valueOf(entity.cashDrawer.deposit)
            val depositRefund = BigDecimal.valueOf(entity.cashDrawer.depositRefund)
            val timeStart = entity.cashDrawer.timeStart
            val timeEnd = entity.cashDrawer.timeEnd
            val note = entity.cashDrawer.note
            val countOrder = entity.cashDrawer.countOrder
            var cashflow: MutableList<SPMCashFlow> = ArrayList()
            // A failure while mapping the flows falls back to an empty list
            try {
                // A null flows list and any null entries are skipped. If a single flow fails to
                // map, the flows already added are dropped too, so the result holds all flows or
                // none.
                entity.flows?.filterNotNull()?.forEach { flow ->
                    val cashFlow = flowMapper.mapToDomain(flow)
                    cashflow.add(cashFlow)
                }
            } catch (e: Exception) {
                cashflow = ArrayList()
            }
            // A null withdraw amount becomes zero. Building it from the string gives the same
            // digits as BigDecimal.valueOf.
            val withdraw = BigDecimal((entity.cashDrawer.withdrawMoney ?: 0.0).toString())
            // A null debt also becomes zero, so the model cannot tell a missing debt from a zero
            // one.
            val debit = BigDecimal.valueOf(entity.cashDrawer.moneyDebt ?: 0.0)
            return SPMCash(
                clientId = clientId,
                deviceId = deviceId,
                userId = userId,
                cashierName = cashierName,
                expectedMoney = expectedMoney,
                initialMoney = initialMoney,
                tippedMoney = tippedMoney,
                collectedMoney = collectedMoney,
                partnerFee = partnerFee,
                refundMoney = refundMoney,
                revenueMoney = revenueMoney,
                debitMoney = debit,
                timeStart = timeStart.toLong(),
                timeEnd = timeEnd.toLong(),
                status = status,
                revenueDineIn = revenueDineIn,
                revenueTakeAway = revenueTakeAway,
                revenueDelivery = revenueDelivery,
                partnerFeeCard = partnerFeeCard,
                expenseMoney = expenseMoney,
                incomeMoney = receivedMoney,
                deposit = deposit,
                depositRefund = depositRefund,
                note = note,
                countOrder = countOrder,
                modifiedOn = entity.cashDrawer.modifiedOn,
                cashFlows = cashflow,
                withdrawMoney = withdraw,
            )
        } catch (e: Exception) {
            // Any failure is recorded to Crashlytics and replaced by a default SPMCash, so callers
            // get an empty record instead of an exception.
            FirebaseCrashlytics.getInstance().recordException(e)
            return SPMCash()
        }
    }

    /**
     * Flattens SPMCash back into a drawer entity and its flow entities. Nullable amounts default
     * to 0.0, and flowMapper converts the flows one at a time.
     */
    override fun mapToEntity(model: SPMCash): SPCashEntity {
        val clientId = model.clientId
        val deviceId = model.deviceId
        // A missing userId is stored as an empty string.
        val userId = model.userId ?: ""
        val cashierName = model.cashierName
        val status = model.status
        val expectedMoney = model.expectedMoney?.toDouble() ?: 0.0
        val tippedMoney = model.tippedMoney?.toDouble() ?: 0.0
        val collectedMoney = model.collectedMoney?.toDouble() ?: 0.0
        val receivedMoney = model.incomeMoney?.toDouble() ?: 0.0
        val expenseMoney = model.expenseMoney?.toDouble() ?: 0.0
        val refundedMoney = model.refundMoney?.toDouble() ?: 0.0
        val initialMoney = model.initialMoney?.toDouble() ?: 0.0
        val revenueMoney = model.revenueMoney?.toDouble() ?: 0.0
        val revenueDineIn = model.revenueDineIn?.toDouble() ?: 0.0
        val revenueTakeAway = model.revenueTakeAway?.toDouble() ?: 0.0
        val revenueDelivery = model.revenueDelivery?.toDouble() ?: 0.0
        val partnerFee = model.partnerFee?.toDouble() ?: 0.0
        val partnerFeeCard = model.partnerFeeCard?.toDouble() ?: 0.0
        // Long.toInt keeps only the low 32 bits, so a time above Int.MAX_VALUE (2147483647) wraps
        // to a different number, which may be negative.
        val timeStart = model.timeStart.toInt()
        val timeEnd = model.timeEnd.toInt()
        val note = model.note
        val countOrder = model.countOrder
        val modifiedOn = model.modifiedOn
        // Unlike the other amounts, deposit and depositRefund are read without a null fallback.
        val deposit = model.deposit.toDouble()
        val depositRefund = model.depositRefund.toDouble()
        val withdrawMoney = model.withdrawMoney?.toDouble() ?: 0.0
        // Unlike the other amounts, a null debt stays null here, and mapToDomain later reads it
        // back as zero.
        val moneyDebt = model.debitMoney?.toDouble()
        val cashDrawer = SPCashDrawerEntity(
            clientId = clientId,
            deviceId = deviceId,
            userId = userId,
            cashierName = cashierName,
            status = status,
            expectedMoney = expectedMoney,
            tippedMoney = tippedMoney,
            collectedMoney = collectedMoney,
            refundMoney = refundedMoney,
            receivedMoney = receivedMoney,
            expenseMoney = expenseMoney,
            initialMoney = initialMoney,
            revenueMoney = revenueMoney,
            revenueDineIn = revenueDineIn,
            revenueTakeAway = revenueTakeAway,
            revenueDelivery = revenueDelivery,
            partnerFee = partnerFee,
            partnerFeeCard = partnerFeeCard,
            timeStart = timeStart,
            timeEnd = timeEnd,
            note = note,
            countOrder = countOrder,
            modifiedOn = modifiedOn,
            deposit = deposit,
            depositRefund = depositRefund,
            withdrawMoney = withdrawMoney,
            moneyDebt = moneyDebt
        )
        val flows = ArrayList<SPCashFlowEntity>()
        // No try surrounds this loop, so an exception from flowMapper.mapToEntity reaches the
        // caller without being logged.
        model.cashFlows.forEach { cashFlow ->
            val cashFlowEntity = flowMapper.mapToEntity(cashFlow)
            flows.add(cashFlowEntity)
        }
        return SPCashEntity(cashDrawer = cashDrawer, flows = flows)
    }

}
