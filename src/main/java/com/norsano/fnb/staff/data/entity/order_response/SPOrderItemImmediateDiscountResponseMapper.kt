/*
 * Converts an SPOrderItemImmediateDiscountResponse into SPMOrderItemImmediateDiscount, replacing
 * each null with "" or 0.0.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemImmediateDiscount

import javax.inject.Inject

class SPOrderItemImmediateDiscountResponseMapper @Inject constructor() : EntityMapper<SPMOrderItemImmediateDiscount, SPOrderItemImmediateDiscountResponse> {
    /**
     * Unlike the order-level mapper, the amounts stay Double and are not turned into BigDecimal.
     * For example, an itemDiscountValue of null becomes 0.0, and an itemDiscountReason of null
     * becomes "".
     */
    override fun mapToDomain(entity: SPOrderItemImmediateDiscountResponse): SPMOrderItemImmediateDiscount {
        return SPMOrderItemImmediateDiscount(
            name = entity.itemDiscountName.orEmpty(),
            type = entity.itemDiscountNameType.orEmpty(),
            discountValue = entity.itemDiscountValue ?: 0.0,
            discountedValue = entity.itemDiscountedValue ?: 0.0,
            discountReason = entity.itemDiscountReason.orEmpty()
        )
    }

    override fun mapToEntity(model: SPMOrderItemImmediateDiscount): SPOrderItemImmediateDiscountResponse {
        TODO("not implemented")
    }
}
