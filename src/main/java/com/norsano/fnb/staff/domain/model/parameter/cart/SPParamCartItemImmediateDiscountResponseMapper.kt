/*
 * Converts an immediate item discount between its model and parameter forms, turning the
 * parameter's Double amounts into BigDecimal when reading and back to Double when writing.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import java.math.BigDecimal
import javax.inject.Inject

class SPParamCartItemImmediateDiscountResponseMapper @Inject constructor() :
    EntityMapper<SPMCartItemImmediateDiscount, SPParamCartItemImmediateDiscount> {
    override fun mapToDomain(entity: SPParamCartItemImmediateDiscount): SPMCartItemImmediateDiscount {
        entity.apply {
            // Each Double goes through toString() before BigDecimal, so 0.1 becomes exactly 0.1
            // rather than the long binary expansion that BigDecimal(0.1) would give. Null amounts
            // become zero and null text becomes empty.
            return SPMCartItemImmediateDiscount(
                name = name.orEmpty(),
                type = type.orEmpty(),
                discountedValue = this.discountedValue?.let { BigDecimal(it.toString()) }
                    ?: BigDecimal.ZERO,
                discountValue = this.discountValue?.let { BigDecimal(it.toString()) }
                    ?: BigDecimal.ZERO,
                discountReason = this.itemDiscountReason.orEmpty()
            )
        }
    }

    override fun mapToEntity(model: SPMCartItemImmediateDiscount): SPParamCartItemImmediateDiscount {
        model.apply {
            return SPParamCartItemImmediateDiscount(
                name = name,
                type = type,
                discountValue = discountValue.toDouble(),
                discountedValue = discountedValue.toDouble(),
                itemDiscountReason = discountReason
            )
        }
    }
}
