/*
 * Turns one cash shift response into the domain cash model, so no money field, list or note
 * reaches the domain as null. Each nested non-cash payment goes through the injected payment
 * mapper and each cash flow entry through the flow mapper, in the order the response lists them.
 * Only the response-to-domain direction is used here.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import java.math.BigDecimal
import javax.inject.Inject

class SPCashResponseMapper @Inject constructor(
    val mapperFlow: SPCashFlowResponseMapper,
    val otherPaymentMapper: SPOtherPaymentResponseMapper
) : EntityMapper<SPMCash, SPCashResponse> {

    /**
     * Each missing amount becomes 0.0 before conversion. BigDecimal.valueOf(double) goes through
     * the double's decimal string form, so 12.5 becomes exactly 12.5 and 0.1 becomes 0.1, not the
     * long binary expansion that new BigDecimal(double) would give.
     */
    override fun mapToDomain(entity: SPCashResponse): SPMCash {
        return SPMCash(
            clientId = entity.clientId,
            deviceId = entity.deviceId,
            userId = entity.userId,
            cashierName = entity.cashierName,
            expectedMoney = BigDecimal.valueOf(entity.expectedMoney ?: 0.0),
            initialMoney = BigDecimal.valueOf(entity.initialMoney ?: 0.0),
            tippedMoney = BigDecimal.valueOf(entity.tippedMoney ?: 0.0),
            collectedMoney = BigDecimal.valueOf(entity.collectedMoney ?: 0.0),
            partnerFee = BigDecimal.valueOf(entity.partnerFee ?: 0.0),
            refundMoney = BigDecimal.valueOf(entity.refundMoney ?: 0.0),
            revenueMoney = BigDecimal.valueOf(entity.revenueMoney ?: 0.0),
            debitMoney = BigDecimal.valueOf(entity.debit ?: 0.0),
            timeStart = entity.timeStart.toLong(),
            timeEnd = entity.timeEnd.toLong(),
            status = entity.status,
            listNonCashPayment = entity.otherPayment?.map(otherPaymentMapper::mapToDomain) ?: emptyList(),
            revenueDineIn = BigDecimal.valueOf(entity.revenueDineIn ?: 0.0),
            revenueTakeAway = BigDecimal.valueOf(entity.revenueTakeAway ?: 0.0),
            revenueDelivery = BigDecimal.valueOf(entity.revenueDelivery ?: 0.0),
            partnerFeeCard = BigDecimal.valueOf(entity.partnerFeeCard ?: 0.0),
            expenseMoney = BigDecimal.valueOf(entity.expenseMoney ?: 0.0),
            incomeMoney = BigDecimal.valueOf(entity.incomeMoney ?: 0.0),
            withdrawMoney = BigDecimal.valueOf(entity.withdrawMoney ?: 0.0),
            note = entity.note.orEmpty(),
            countOrder = entity.countOrder,
            cashFlows = entity.flows?.map(mapperFlow::mapToDomain) ?: emptyList(),
            cashVersion = entity.cash_version
        )
    }

    override fun mapToEntity(model: SPMCash): SPCashResponse {
        return TODO("not implemented")
    }
}
