/*
 * Converts between the serialized variant price and the cart's domain variant price, copying each
 * field across and changing only the price type and null handling.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartVariantPrice
import java.math.BigDecimal
import javax.inject.Inject

class SPParamVariantPriceMapper @Inject constructor() :
    EntityMapper<SPMCartVariantPrice, SPParamVariantPrice> {
    /**
     * A null price becomes BigDecimal zero and a null timeUnit becomes empty; valueOf goes through
     * the double's string form, so 12.5 stays 12.5.
     */
    override fun mapToDomain(entity: SPParamVariantPrice): SPMCartVariantPrice =
        SPMCartVariantPrice(
            entity.clientId,
            entity.code,
            BigDecimal.valueOf(entity.price ?: 0.0),
            entity.timeBlock,
            entity.timeUnit ?: "",
            entity.timeSlotName, entity.specificTime,
            entity.dayOfWeek,
        )

    override fun mapToEntity(model: SPMCartVariantPrice): SPParamVariantPrice =
        SPParamVariantPrice(
            model.clientId,
            model.code,
            model.price.toDouble(),
            timeUnit = model.timeUnit,
            timeBlock = model.timeBlock,
            timeSlotName = model.timeSlotName,
            specificTime = model.specificTime,
            dayOfWeek = model.dayOfWeek
        )
}
