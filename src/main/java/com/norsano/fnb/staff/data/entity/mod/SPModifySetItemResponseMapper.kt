/*
 * Converts a modifier set between its JSON form and its domain form. Scalar fields are copied
 * directly. Each nested option goes to the injected option mapper, so all conversion rules for
 * options live only in that mapper.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.modset.SPMModifyOption
import com.norsano.fnb.staff.domain.model.modset.SPMModifySet
import javax.inject.Inject

class SPModifySetItemResponseMapper @Inject constructor(val optionMapper: SPModifyOptionResponseMapper) :
        EntityMapper<SPMModifySet, SPModifySetItemResponse> {
    /**
     * The resulting option list has one entry for each input option, in the same order, and an
     * empty input gives an empty list.
     */
    override fun mapToDomain(entity: SPModifySetItemResponse): SPMModifySet {
        return SPMModifySet(
                clientId = entity.clientId,
                name = entity.name,
                stockType = entity.stockType,
                allowMultipleQuantity = entity.allowMultipleQuantity,
                maxQuantity = entity.maxQuantity,
                minQuantity = entity.minQuantity,
                orderNumber = entity.orderNumber,
                modOptions = entity.modOptions.map { optionMapper.mapToDomain(it) }.toList()
        )
    }

    /**
     * Inverse of mapToDomain, so a set mapped to domain form and back keeps every field shown
     * here, including nested options and their ingredients.
     */
    override fun mapToEntity(model: SPMModifySet): SPModifySetItemResponse {
        return SPModifySetItemResponse(
                stockType = model.stockType,
                allowMultipleQuantity = model.allowMultipleQuantity,
                maxQuantity = model.maxQuantity,
                minQuantity = model.minQuantity,
                name = model.name,
                clientId = model.clientId,
                orderNumber = model.orderNumber,
                modOptions = model.modOptions.map { optionMapper.mapToEntity(it) }.toList()
        )
    }
}
