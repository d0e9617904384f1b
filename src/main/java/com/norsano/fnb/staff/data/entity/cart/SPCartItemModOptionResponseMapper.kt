/*
 * Converts modifier options both ways between SPCartItemModOptionResponse and the domain
 * SPMCartItemModOption, with the same field order on both sides. The quantity and option id pass
 * through unchanged, and the unit price switches between Double and BigDecimal.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import java.math.BigDecimal
import javax.inject.Inject

class SPCartItemModOptionResponseMapper @Inject constructor() : EntityMapper<SPMCartItemModOption, SPCartItemModOptionResponse> {
    override fun mapToDomain(entity: SPCartItemModOptionResponse): SPMCartItemModOption {
        // Null names and ids become "". BigDecimal.valueOf(Double) uses the shortest decimal form,
        // so a unit price of 0.1 maps to 0.1.
        return SPMCartItemModOption(
            entity.modQuantity,
            entity.modOptionName ?: "",
            entity.modSetName ?: "",
            entity.modSetId ?: "",
            BigDecimal.valueOf(entity.unitPrice),
            entity.modOptionId
        )
    }

    override fun mapToEntity(model: SPMCartItemModOption): SPCartItemModOptionResponse {
        // The price goes back to Double, so a BigDecimal with more digits than a Double can hold
        // is rounded to the nearest Double. Names that were null in the original response come
        // back as "", not null.
        return SPCartItemModOptionResponse(
            model.modQuantity,
            model.modOptionName,
            model.modSetName,
            model.modSetId,
            model.unitPrice.toDouble(),
            model.modOptionId
        )
    }
}
