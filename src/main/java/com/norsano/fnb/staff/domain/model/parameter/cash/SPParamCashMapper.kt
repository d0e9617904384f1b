/*
 * Converts shift cash records between SPParamCash, which holds amounts as Doubles and has many
 * nullable fields, and the SPMCash domain model, which holds them as BigDecimal. SPParamCashMapper
 * maps the shift-level fields itself and passes each non-cash payment line to the injected
 * SPParamCashOtherPaymentMapper, in both directions. Nulls are replaced with defaults, so a round
 * trip turns missing values into zeros or empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Its only state is the injected line-item mapper, so one instance can serve every mapping call.
 */
class SPParamCashMapper @Inject constructor(
    val cashOtherPaymentMapper: SPParamCashOtherPaymentMapper
) : EntityMapper<SPMCash, SPParamCash> {

    /**
     * A missing amount becomes BigDecimal.valueOf(0.0), which has scale 1. A missing deposit or
     * depositRefund becomes BigDecimal.ZERO, which has scale 0. So equals treats these two zeros
     * as different, while compareTo treats them as equal. valueOf reads the Double's string form,
     * so 12.5 stays 12.5 rather than a long binary expansion. A null countOrder becomes -1, not 0,
     * and a null otherPayment becomes an empty list.
     */
    override fun mapToDomain(entity: SPParamCash): SPMCash =
        SPMCash(
            clientId = entity.clientId ?: "",
            deviceId = entity.deviceId ?: "",
            userId = entity.userId,
            cashierName = entity.cashierName,
            expectedMoney = BigDecimal.valueOf(entity.expectedMoney ?: 0.0),
            initialMoney = BigDecimal.valueOf(entity.initialMoney ?: 0.0),
            tippedMoney = BigDecimal.valueOf(entity.tippedMoney ?: 0.0),
            collectedMoney = BigDecimal.valueOf(entity.collectedMoney ?: 0.0),
            partnerFee = BigDecimal.valueOf(entity.partnerFee ?: 0.0),
            refundMoney = BigDecimal.valueOf(entity.refundMoney ?: 0.0),
            revenueMoney = BigDecimal.valueOf(entity.revenueMoney ?: 0.0),
            debitMoney = entity.debt.toBigDecimal(),
            timeStart = entity.timeStart.toLong(),
            timeEnd = entity.timeEnd.toLong(),
            status = entity.status,
            listNonCashPayment = entity.otherPayment?.map { cashOtherPaymentMapper.mapToDomain(it) }
                ?: listOf(),
            revenueDineIn = BigDecimal.valueOf(entity.revenueDineInMoney ?: 0.0),
            revenueTakeAway = BigDecimal.valueOf(entity.revenueTakeAwayMoney ?: 0.0),
            revenueDelivery = BigDecimal.valueOf(entity.revenueDeliveryMoney ?: 0.0),
            partnerFeeCard = BigDecimal.valueOf(entity.partnerFeeCard ?: 0.0),
            expenseMoney = BigDecimal.valueOf(entity.expenseMoney ?: 0.0),
            incomeMoney = BigDecimal.valueOf(entity.incomeMoney ?: 0.0),
            note = entity.note ?: "",
            countOrder = entity.countOrder ?: -1,
            deposit = entity.deposit?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
            depositRefund = entity.depositRefund?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
            cashVersion = entity.cashVersion
        )

    override fun mapToEntity(model: SPMCash): SPParamCash =
        SPParamCash(
            clientId = model.clientId,
            deviceId = model.deviceId,
            userId = model.userId,
            cashierName = model.cashierName,
            status = model.status,
            expectedMoney = model.expectedMoney?.toDouble() ?: 0.0,
            tippedMoney = model.tippedMoney?.toDouble() ?: 0.0,
            collectedMoney = model.collectedMoney?.toDouble() ?: 0.0,
            refundMoney = model.refundMoney?.toDouble() ?: 0.0,
            incomeMoney = model.incomeMoney?.toDouble() ?: 0.0,
            expenseMoney = model.expenseMoney?.toDouble() ?: 0.0,
            initialMoney = model.initialMoney?.toDouble() ?: 0.0,
            revenueMoney = model.revenueMoney?.toDouble() ?: 0.0,
            revenueDineInMoney = model.revenueDineIn?.toDouble() ?: 0.0,
            revenueDeliveryMoney = model.revenueDelivery?.toDouble() ?: 0.0,
            partnerFee = model.partnerFee?.toDouble() ?: 0.0,
            partnerFeeCard = model.partnerFeeCard?.toDouble() ?: 0.0,
            revenueTakeAwayMoney = model.revenueTakeAway?.toDouble() ?: 0.0,
            otherPayment = model.listNonCashPayment.map { cashOtherPaymentMapper.mapToEntity(it) },
            timeStart = model.timeStart.toInt(),
            timeEnd = model.timeEnd.toInt(),
            note = model.note,
            countOrder = model.countOrder,
            deposit = model.deposit.toDouble(),
            depositRefund = model.depositRefund.toDouble(),
            cashVersion = model.cashVersion,
            debt = model.debitMoney?.toDouble() ?: 0.0
        )
}
