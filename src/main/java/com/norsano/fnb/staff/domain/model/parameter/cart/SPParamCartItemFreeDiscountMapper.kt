/*
 * Converts a free discount between its model and parameter forms by copying the id and type in
 * both directions.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import javax.inject.Inject

class SPParamCartItemFreeDiscountMapper @Inject constructor() :
    EntityMapper<SPMCartFreeDiscount, SPParamCartItemFreeDiscount> {
    override fun mapToEntity(model: SPMCartFreeDiscount): SPParamCartItemFreeDiscount {
        model.apply {
            return SPParamCartItemFreeDiscount(
                discountId,
                type
            )
        }
    }

    /**
     * A null id or type in the parameter becomes an empty string, so the model never receives null
     * for either field.
     */
    override fun mapToDomain(entity: SPParamCartItemFreeDiscount): SPMCartFreeDiscount {
        return SPMCartFreeDiscount(
            discountId = entity.discountId .orEmpty(),
            type = entity.type .orEmpty()
        )
    }
}
