/*
 * Converts an SPOrderDiscountResponse into the domain SPMOrderDiscount, filling in defaults for
 * nullable fields and turning money amounts into BigDecimal. Only the entity-to-domain direction
 * has a body.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

import java.math.BigDecimal

import javax.inject.Inject

class SPOrderDiscountResponseMapper @Inject constructor() : EntityMapper<SPMOrderDiscount, SPOrderDiscountResponse> {

    /**
     * BigDecimal(Double) keeps the exact binary value of the double, so 0.1 becomes
     * 0.1000000000000000055511151231257827…, not 0.1. A null loyaltyPoint maps to 0, while
     * discountReason stays nullable.
     */
    override fun mapToDomain(entity: SPOrderDiscountResponse): SPMOrderDiscount {
        return SPMOrderDiscount(
            clientId = entity.clientId,
            discountId = entity.discountId.orEmpty(),
            discountName = entity.discountName,
            discountType = entity.discountType,
            discountValue = BigDecimal(entity.discountValue),
            quantity = entity.quantity,
            discountedValue = BigDecimal(entity.discountedValue),
            financialStatus = entity.financial_status.orEmpty(),
            pointLoyalty = entity.loyaltyPoint ?: 0,
            discountReason = entity.discountReason
        )
    }

    override fun mapToEntity(model: SPMOrderDiscount): SPOrderDiscountResponse {
        TODO("not implemented")
    }
}
