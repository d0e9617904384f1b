/*
 * Converts cash flow entries between the domain SPMCashFlow and the serializable SPParamCashFlow,
 * field by field. The two directions are not exact inverses: objectId shifts between empty and
 * null, and money changes numeric type.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import java.math.BigDecimal
import javax.inject.Inject

class SPParamCashFlowMapper @Inject constructor() :
    EntityMapper<SPMCashFlow, SPParamCashFlow> {

    /**
     * A null objectId or paymentType becomes an empty string; BigDecimal.valueOf uses the Double's
     * shortest string form, so 0.1 maps to 0.1 rather than a long binary expansion.
     */
    override fun mapToDomain(entity: SPParamCashFlow): SPMCashFlow = SPMCashFlow(
        clientId = entity.clientId,
        cashId = entity.cashId,
        cashierId = entity.cashierId,
        cashierName = entity.cashierName,
        objectId = entity.objectId ?: "",
        money = BigDecimal.valueOf(entity.money),
        type = entity.type,
        paymentMethodId = entity.paymentMethodId,
        paymentMethodName = entity.paymentMethodName,
        reasonId = entity.reasonId,
        note = entity.note,
        clientTime = entity.clientTime,
        paymentMethodType = entity.paymentType ?: ""
    )

    override fun mapToEntity(model: SPMCashFlow): SPParamCashFlow = SPParamCashFlow(
        clientId = model.clientId,
        cashId = model.cashId,
        cashierId = model.cashierId,
        cashierName = model.cashierName,
        objectId = model.objectId.ifEmpty { null },
        money = model.money.toDouble(),
        type = model.type,
        paymentMethodId = model.paymentMethodId,
        paymentMethodName = model.paymentMethodName,
        reasonId = model.reasonId,
        note = model.note,
        clientTime = model.clientTime,
        paymentType = model.paymentMethodType
    )
}
