/*
 * Builds the immediate discount parameter from its domain model, and is provided through injection
 * as an EntityMapper of these two types.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemImmediateDiscount

import javax.inject.Inject

import kotlin.NotImplementedError

class SPParamOrderItemImmediateDiscountMapper @Inject constructor() :
    EntityMapper<SPMOrderItemImmediateDiscount, SPParamOrderItemImmediateDiscount> {
    override fun mapToDomain(entity: SPParamOrderItemImmediateDiscount): SPMOrderItemImmediateDiscount {
        throw NotImplementedError()
    }

    /**
     * Arguments follow the data class's declared order. The model's discountReason is passed into
     * itemDiscountReason, so it is serialized as item_discount_reason.
     */
    override fun mapToEntity(model: SPMOrderItemImmediateDiscount): SPParamOrderItemImmediateDiscount {
        return SPParamOrderItemImmediateDiscount(
            model.name,
            model.type,
            model.discountValue,
            model.discountedValue,
            model.discountReason
        )
    }

}
