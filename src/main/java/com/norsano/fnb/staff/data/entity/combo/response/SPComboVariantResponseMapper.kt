/*
 * Maps combo variant lines one field at a time with no conversion or defaulting.
 * SPComboResponseMapper uses it for each entry of the variants list.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import javax.inject.Inject

class SPComboVariantResponseMapper @Inject constructor() : EntityMapper<SPMComboVariant, SPComboVariantResponse> {
    /**
     * The fields are non-null on both sides, so the values copy straight across in both
     * directions.
     */
    override fun mapToDomain(entity: SPComboVariantResponse): SPMComboVariant {
        return SPMComboVariant(
            itemId = entity.itemId,
            variantId = entity.variantId,
            quantity = entity.quantity
        )
    }

    override fun mapToEntity(model: SPMComboVariant): SPComboVariantResponse {
        return SPComboVariantResponse(
            itemId = model.itemId,
            variantId = model.variantId,
            quantity = model.quantity
        )
    }
}
