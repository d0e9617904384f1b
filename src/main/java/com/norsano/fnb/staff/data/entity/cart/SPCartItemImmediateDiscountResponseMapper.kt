/*
 * Converts a cart item's immediate-discount response into the domain SPMCartItemImmediateDiscount,
 * putting an empty string in place of each missing text field and zero in place of each missing
 * amount.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import java.math.BigDecimal
import javax.inject.Inject

class SPCartItemImmediateDiscountResponseMapper @Inject constructor() : EntityMapper<SPMCartItemImmediateDiscount, SPCartItemImmediateDiscountResponse> {
    override fun mapToDomain(entity: SPCartItemImmediateDiscountResponse): SPMCartItemImmediateDiscount {
        // Both amounts go through their string form into BigDecimal, so the decimal keeps exactly
        // the digits that toString prints, and a null amount becomes BigDecimal.ZERO.
        return SPMCartItemImmediateDiscount(
            entity.itemDiscountName ?: "",
            entity.itemDiscountNameType ?: "",
            entity.itemDiscountValue?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
            entity.itemDiscountedValue?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
            entity.itemDiscountReason ?: ""
        )
    }

    override fun mapToEntity(model: SPMCartItemImmediateDiscount): SPCartItemImmediateDiscountResponse {
        TODO("not implemented")
    }
}
