/*
 * Maps an item option between response and domain forms: inbound, null text fields become empty
 * strings and value is parsed to BigDecimal; outbound, the fields are copied and value is printed
 * with toString.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemOption
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderItemOptionResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderItemOption, SPOrderItemOptionResponse> {
    override fun mapToDomain(entity: SPOrderItemOptionResponse): SPMOrderItemOption {
        // An empty value maps to zero; toBigDecimal throws NumberFormatException on a non-numeric
        // value. "1.50" parses to 1.50 with scale 2.
        return SPMOrderItemOption(
            objectId = entity.objectId ?: "",
            type = entity.type ?: "",
            value = if (entity.value.isEmpty()) BigDecimal.ZERO else entity.value.toBigDecimal(),
            optionClass = entity.optionClass ?: ""
        )
    }

    /**
     * Not an exact inverse: an empty value maps to BigDecimal.ZERO and comes back as "0", while
     * "1.50" comes back as "1.50".
     */
    override fun mapToEntity(model: SPMOrderItemOption): SPOrderItemOptionResponse {
        return SPOrderItemOptionResponse(model.objectId, model.type, model.value.toString(), model.optionClass)
    }
}
