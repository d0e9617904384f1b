/*
 * Converts a variant response into the domain variant model. A missing name or id becomes an empty
 * string, and both prices become BigDecimal. Only response-to-domain mapping is usable.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderVariantItemResponseMapper @Inject constructor(): EntityMapper<SPMOrderItemVariant, SPOrderVariantItemResponse> {

    override fun mapToDomain(entity: SPOrderVariantItemResponse): SPMOrderItemVariant {
        return entity.run {
            SPMOrderItemVariant(
                orderVariantName = itemVariantName ?: "",
                orderVariantId = itemVariantId ?: "",
                unitPrice = BigDecimal.valueOf(unitPrice),
                rawPrice = rawPrice?.let {
                    // Building from the string keeps the double's short decimal form, the same
                    // form BigDecimal.valueOf gives unitPrice, so 0.1 becomes 0.1 rather than a
                    // long binary expansion. A null rawPrice stays null.
                    BigDecimal(rawPrice.toString())
                },
                code = code
            )
        }
    }

    /**
     * Always throws NotImplementedError with a fixed message.
     */
    override fun mapToEntity(model: SPMOrderItemVariant): SPOrderVariantItemResponse {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
}
