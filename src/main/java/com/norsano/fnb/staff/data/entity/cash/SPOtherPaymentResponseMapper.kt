/*
 * Maps a non-cash payment entry to the domain payment. Every missing text field becomes an empty
 * string and every missing amount becomes zero, so the domain object holds no nulls.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import java.math.BigDecimal
import javax.inject.Inject

class SPOtherPaymentResponseMapper @Inject constructor() :
    EntityMapper<SPMShiftNonCashPayment, SPOtherPaymentResponse> {

    /**
     * The amounts are passed on as the same BigDecimal values, so they keep whatever scale the
     * response gave them. clientId is already non-null and is copied unchanged.
     */
    override fun mapToDomain(entity: SPOtherPaymentResponse): SPMShiftNonCashPayment {
        return SPMShiftNonCashPayment(
            clientId = entity.clientId,
            paymentMethodId = entity.paymentId.orEmpty(),
            paymentMethodName = entity.paymentName.orEmpty(),
            type = entity.type.orEmpty(),
            income = entity.income ?: BigDecimal.ZERO,
            expense = entity.expense ?: BigDecimal.ZERO,
            revenue = entity.revenue ?: BigDecimal.ZERO
        )
    }

    override fun mapToEntity(model: SPMShiftNonCashPayment): SPOtherPaymentResponse {
        return TODO("not implemented")
    }
}
