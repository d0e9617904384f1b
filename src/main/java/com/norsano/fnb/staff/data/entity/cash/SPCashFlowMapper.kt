/*
 * Converts cash flow records between the stored entity form and the domain model SPMCashFlow, one
 * record per call. Fields are passed across in matching order, and only two values change on the
 * way: money switches between Double and BigDecimal, and a null payment method type is turned into
 * an empty string for the domain side.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import java.math.BigDecimal
import javax.inject.Inject

class SPCashFlowMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMCashFlow, SPCashFlowEntity> {

    /**
     * BigDecimal.valueOf uses the Double's shortest string form, so a stored 0.1 becomes exactly
     * 0.1 rather than its long binary expansion. The elvis on paymentMethodType means the domain
     * model never receives null there.
     */
    override fun mapToDomain(entity: SPCashFlowEntity): SPMCashFlow {
        return SPMCashFlow(
            entity.clientId,
            entity.cashId,
            entity.objectId,
            entity.cashierId,
            entity.cashierName,
            money = BigDecimal.valueOf(entity.money),
            type = entity.type,
            paymentMethodId = entity.paymentMethodId,
            paymentMethodName = entity.paymentMethodName,
            reasonId = entity.reasonId,
            note = entity.note,
            clientTime = entity.clientTime,
            paymentMethodType = entity.paymentMethodType ?: ""
        )
    }

    override fun mapToEntity(model: SPMCashFlow): SPCashFlowEntity {
        return SPCashFlowEntity(
            model.clientId,
            model.cashId,
            model.objectId,
            model.cashierId,
            model.cashierName,
            model.money.toDouble(),
            model.type,
            model.paymentMethodId,
            model.paymentMethodName,
            model.reasonId,
            model.note,
            model.clientTime,
            paymentMethodType = model.paymentMethodType
        )
    }
}
