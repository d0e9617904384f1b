/*
 * Converts between the default-item response and the SPMItemDefault domain model, handing each
 * nested mapping entry to the injected mappings mapper in both directions.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefault
import javax.inject.Inject

class SPItemDefaultResponseMapper @Inject constructor(
    val mapper: SPDefaultItemMappingsResponseMapper
) {
    /**
     * Nulls become fixed fallbacks: an empty name, createdOn 0, active false, and an empty mapping
     * list, so the model never receives null for these.
     */
    fun mapToDomain(entity: SPItemDefaultResponse) =
        SPMItemDefault(
            clientId = entity.clientId,
            name = entity.name ?: "",
            createdOn = entity.createdOn ?: 0L,
            active = entity.active ?: false,
            defaultItemMapping = entity.defaultItemMapping?.map {
                mapper.mapToDomain(
                    it
                )
            }
                ?: emptyList()
        )

    /**
     * Values are copied back unchanged, so a record that arrived with a null createdOn returns 0,
     * not null, after a round trip.
     */
    fun mapToEntity(model: SPMItemDefault) =
        SPItemDefaultResponse(
            clientId = model.clientId,
            name = model.name,
            createdOn = model.createdOn,
            active = model.active,
            defaultItemMapping = model.defaultItemMapping.map {
                mapper.mapToEntity(
                    it
                )
            }
        )
}
