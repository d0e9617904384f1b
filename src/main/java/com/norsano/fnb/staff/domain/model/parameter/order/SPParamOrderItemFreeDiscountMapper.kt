/*
 * Builds the free discount parameter from its domain model by copying the discount id and type,
 * and is injected as an EntityMapper of these types.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemFreeDiscount

import javax.inject.Inject

import kotlin.NotImplementedError

class SPParamOrderItemFreeDiscountMapper @Inject constructor() :
    EntityMapper<SPMOrderItemFreeDiscount, SPParamOrderItemFreeDiscount> {
    override fun mapToDomain(entity: SPParamOrderItemFreeDiscount): SPMOrderItemFreeDiscount {
        throw NotImplementedError()
    }

    /**
     * The id comes first and the type second, in the order the data class declares them.
     */
    override fun mapToEntity(model: SPMOrderItemFreeDiscount): SPParamOrderItemFreeDiscount {
        return SPParamOrderItemFreeDiscount(
            model.discountId,
            model.type
        )
    }

}
