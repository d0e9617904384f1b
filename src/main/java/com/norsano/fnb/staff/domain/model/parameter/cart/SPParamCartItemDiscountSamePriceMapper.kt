/*
 * Converts between the same-price discount model and its parameter form. Reading a parameter turns
 * null ids into empty strings and null prices into zero, while writing copies every field as it
 * is.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import java.math.BigDecimal
import javax.inject.Inject

class SPParamCartItemDiscountSamePriceMapper @Inject constructor() :
    EntityMapper<SPMItemDiscountSamePrice, SPParamItemDiscountSamePrice> {
    override fun mapToDomain(entity: SPParamItemDiscountSamePrice): SPMItemDiscountSamePrice {
        return SPMItemDiscountSamePrice(
            discountId = entity.discountId.orEmpty(),
            variantId = entity.variantId.orEmpty(),
            rawPrice = entity.rawPrice ?: BigDecimal.ZERO,
            unitPrice = entity.unitPrice ?: BigDecimal.ZERO
        )
    }

    override fun mapToEntity(model: SPMItemDiscountSamePrice): SPParamItemDiscountSamePrice {
        // Positional arguments follow the parameter constructor order: discount id, variant id,
        // raw price, unit price.
        return SPParamItemDiscountSamePrice(
            model.discountId,
            model.variantId,
            model.rawPrice,
            model.unitPrice
        )
    }
}
