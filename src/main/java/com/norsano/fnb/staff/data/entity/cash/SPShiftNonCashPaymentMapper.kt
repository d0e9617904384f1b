package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import java.math.BigDecimal
import javax.inject.Inject

class SPShiftNonCashPaymentMapper @Inject
constructor(val gson: Gson) : EntityMapper<SPMShiftNonCashPayment, SPShiftNonCashPaymentEntity> {

    // BigDecimal(Double) keeps the double's exact binary value, so 0.1 maps to
    // 0.1000000000000000055511151231257827021181583404541015625, not 0.1. A NaN or infinite amount
    // throws NumberFormatException.
    override fun mapToDomain(entity: SPShiftNonCashPaymentEntity): SPMShiftNonCashPayment {
        return SPMShiftNonCashPayment(
            entity.clientId,
            entity.cashId,
            entity.paymentMethodId,
            entity.paymentMethodName,
            entity.type,
            BigDecimal(entity.income),
            BigDecimal(entity.expense),
            BigDecimal(entity.revenue),
            entity.createdOn,
            entity.modifiedOn
        )
    }

    override fun mapToEntity(model: SPMShiftNonCashPayment): SPShiftNonCashPaymentEntity {
        return SPShiftNonCashPaymentEntity(
            model.clientId,
            model.cashId,
            model.paymentMethodId,
            model.paymentMethodName,
            model.type,
            model.income.toDouble(),
            model.expense.toDouble(),
            model.revenue.toDouble(),
            model.createdOn,
            model.modifiedOn
        )
    }
}
