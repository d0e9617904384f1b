/*
 * Builds the domain free discount from a response, passing type first and discount id second, the
 * reverse of the response's field order; each null becomes an empty string.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemFreeDiscount
import javax.inject.Inject

class SPOrderFreeDiscountResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderItemFreeDiscount, SPOrderFreeDiscountResponse> {

    override fun mapToDomain(entity: SPOrderFreeDiscountResponse): SPMOrderItemFreeDiscount {
        return SPMOrderItemFreeDiscount(entity.type ?: "", entity.discountId ?: "")
    }

    override fun mapToEntity(model: SPMOrderItemFreeDiscount): Nothing {
        TODO("not implemented")
    }
}
