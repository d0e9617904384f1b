/*
 * Maps one non-cash payment line between its Gson form, which holds Doubles, and the
 * SPMShiftNonCashPayment domain form, which holds BigDecimals. SPParamCashMapper calls it once for
 * each line in both directions.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import javax.inject.Inject

class SPParamCashOtherPaymentMapper @Inject constructor()
    : EntityMapper<SPMShiftNonCashPayment, SPParamCashOtherPayment> {

    /**
     * Double.toBigDecimal goes through the string form, so an income of 0.1 maps to exactly 0.1.
     */
    override fun mapToDomain(entity: SPParamCashOtherPayment): SPMShiftNonCashPayment {
        return SPMShiftNonCashPayment(
            clientId = entity.clientId,
            paymentMethodId = entity.paymentMethodId,
            paymentMethodName = entity.paymentMethodName,
            type = entity.type,
            income = entity.income.toBigDecimal(),
            expense = entity.expense.toBigDecimal(),
            revenue = entity.revenue.toBigDecimal(),
        )
    }

    override fun mapToEntity(model: SPMShiftNonCashPayment): SPParamCashOtherPayment {
        return SPParamCashOtherPayment(
            clientId = model.clientId,
            paymentMethodId = model.paymentMethodId,
            paymentMethodName = model.paymentMethodName,
            type = model.type,
            income = model.income.toDouble(),
            expense = model.expense.toDouble(),
            revenue = model.revenue.toDouble(),
        )
    }


}
