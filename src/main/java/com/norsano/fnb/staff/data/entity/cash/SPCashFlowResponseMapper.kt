/*
 * Converts cash flow records received from the server into the domain model SPMCashFlow and back.
 * On the way in, most nullable fields are replaced with an empty string, 0.0 or 0, and money
 * becomes a BigDecimal. cashierId and cashierName pass through unchanged.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import java.math.BigDecimal
import javax.inject.Inject

class SPCashFlowResponseMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMCashFlow, SPCashFlowResponse> {

    /**
     * For example, a response with money and note both null produces money
     * BigDecimal.valueOf(0.0), which is 0.0 with scale 1, and note "". The rest of the domain
     * model receives non-null values in the same way.
     */
    override fun mapToDomain(entity: SPCashFlowResponse): SPMCashFlow {
        return SPMCashFlow(
            entity.clientId,
            entity.cashId,
            entity.objectId ?: "",
            entity.cashierId,
            entity.cashierName,
            money = BigDecimal.valueOf(entity.money ?: 0.0),
            type = entity.type,
            paymentMethodId = entity.paymentMethodId ?: "",
            paymentMethodName = entity.paymentMethodName ?: "",
            reasonId = entity.reasonId ?: "",
            note = entity.note ?: "",
            clientTime = entity.clientTime ?: 0,
            paymentMethodType = entity.paymentMethodType ?: ""
        )
    }

    override fun mapToEntity(model: SPMCashFlow): SPCashFlowResponse {
        return SPCashFlowResponse(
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
