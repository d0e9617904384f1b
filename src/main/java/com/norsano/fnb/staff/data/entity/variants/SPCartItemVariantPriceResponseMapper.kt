/*
 * Converts variant prices between this JSON response and the domain model SPMCartVariantPrice. In
 * the domain direction, nullable strings and the price become non-null values; the reverse
 * direction turns them back into response fields.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse
import com.norsano.fnb.staff.domain.model.cart.SPMCartVariantPrice
import java.math.BigDecimal
import javax.inject.Inject

class SPCartItemVariantPriceResponseMapper @Inject constructor() : EntityMapper<SPMCartVariantPrice, SPCartItemVariantPriceResponse> {

    /**
     * A null clientId or timeUnit becomes "" and a null price becomes zero. BigDecimal.valueOf
     * goes through Double.toString, so 12.5 maps to exactly 12.5 rather than its binary expansion;
     * specificTime is handed over as the same response object.
     */
    override fun mapToDomain(entity: SPCartItemVariantPriceResponse): SPMCartVariantPrice {
        return SPMCartVariantPrice(
            clientId = entity.clientId ?: "",
            code = entity.code,
            price = BigDecimal.valueOf(entity.price ?: 0.0),
            timeBlock = entity.timeBlock,
            timeUnit = entity.timeUnit ?: "",
            timeSlotName = entity.timeSlotName,
            specificTime = entity.specificTime,
            dayOfWeek = entity.dayOfWeek,
        )
    }

    /**
     * Reverse of mapToDomain: price returns to a Double, a null timeBlock becomes 0, and
     * specificTime is rebuilt from its fromMinute and toMinute, so a clientId that was null
     * originally comes back as "".
     */
    override fun mapToEntity(model: SPMCartVariantPrice): SPCartItemVariantPriceResponse {
        return SPCartItemVariantPriceResponse(
            clientId = model.clientId,
            code = model.code,
            price = model.price.toDouble(),
            timeBlock = model.timeBlock ?: 0,
            timeUnit = model.timeUnit,
            timeSlotName = model.timeSlotName,
            specificTime = model.specificTime?.let { SpecificTimeResponse(it.fromMinute, it.toMinute) },
            dayOfWeek = model.dayOfWeek,
        )
    }
}
