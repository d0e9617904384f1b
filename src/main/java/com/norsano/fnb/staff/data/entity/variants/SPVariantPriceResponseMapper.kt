/*
 * Turns a parsed variant price response into the domain price model, copying fields one for one
 * except price and specificTime.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.variant.SPMVariantPrice
import com.norsano.fnb.staff.domain.model.variant.SPMVariantPriceSpecificTime

import java.math.BigDecimal

import javax.inject.Inject

class SPVariantPriceResponseMapper @Inject constructor() : EntityMapper<SPMVariantPrice, SPVariantPriceResponse> {
    override fun mapToDomain(entity: SPVariantPriceResponse): SPMVariantPrice {
        // A null price becomes zero. BigDecimal.valueOf goes through the double's shortest decimal
        // text, so 0.1 maps to exactly 0.1 rather than the long binary expansion that new
        // BigDecimal(0.1) gives.
        return SPMVariantPrice(
            clientId = entity.clientId,
            code = entity.code,
            price = BigDecimal.valueOf(entity.price ?: 0.0),
            timeBlock = entity.timeBlock,
            timeUnit = entity.timeUnit,
            timeSlotName = entity.timeSlotName,
            specificTime = entity.specificTime?.run {
                // Runs only when specificTime is non-null, reading fromMinute and toMinute from it
                // as the receiver. Otherwise the domain field is null.
                SPMVariantPriceSpecificTime(
                    fromMinute = fromMinute,
                    toMinute = toMinute
                )
            },
            dayOfWeek = entity.dayOfWeek
        )
    }

    override fun mapToEntity(model: SPMVariantPrice): SPVariantPriceResponse {
        throw NotImplementedError()
    }

}
