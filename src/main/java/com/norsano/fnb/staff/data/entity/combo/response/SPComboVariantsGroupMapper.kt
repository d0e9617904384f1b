/*
 * Converts a combo variants group between its Gson response form and the domain model, in both
 * directions, and hands each variant to the injected variant mapper. A null variants list stays
 * null either way rather than becoming empty.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import javax.inject.Inject

class SPComboVariantsGroupMapper @Inject constructor(
    private val comboVariantMapper: SPComboVariantResponseMapper
) : EntityMapper<SPMComboVariantsGroup, SPComboVariantsGroupResponse> {
    override fun mapToDomain(entity: SPComboVariantsGroupResponse): SPMComboVariantsGroup {
        return SPMComboVariantsGroup(
            clientId = entity.clientId,
            name = entity.name,
            maxQuantity = entity.maxQuantity ?: 0,
            minQuantity = entity.minQuantity ?: 0,
            variants = entity.variants?.map { comboVariantMapper.mapToDomain(it) }
        )
    }

    override fun mapToEntity(model: SPMComboVariantsGroup): SPComboVariantsGroupResponse {
        return SPComboVariantsGroupResponse(
            clientId = model.clientId,
            name = model.name,
            maxQuantity = model.maxQuantity,
            minQuantity = model.minQuantity,
            variants = model.variants?.map { comboVariantMapper.mapToEntity(it) }
        )
    }

}
