/*
 * Converts shift non-cash payment records between the domain model and the Room entity. It copies
 * each field in the same order and switches the three amounts between BigDecimal and Double.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import java.math.BigDecimal
import javax.inject.Inject

class SPShiftNonCashPaymentMapper @Inject
constructor(val gson: Gson) : EntityMapper<SPMShiftNonCashPayment, SPShiftNonCashPaymentEntity> {

    // BigDecimal.valueOf(Double) uses the double's shortest decimal form, so 0.1 maps to
    // 0.1. A NaN or infinite amount
    // throws NumberFormatException.
    override fun mapToDomain(entity: SPShiftNonCashPaymentEntity): SPMShiftNonCashPayment {
        // Arguments are positional, so they must follow the model constructor's order; swapping
        // two fields of the same type, such as income and expense, would still compile.
        return SPMShiftNonCashPayment(
            entity.clientId,
            entity.cashId,
            entity.paymentMethodId,
            entity.paymentMethodName,
            entity.type,
            BigDecimal.valueOf(entity.income),
            BigDecimal.valueOf(entity.expense),
            BigDecimal.valueOf(entity.revenue),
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
