/*
 * Converts default-item mappings between the response shape and the domain model, field by field,
 * with no defaults or checks added.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefaultMapping
import javax.inject.Inject

class SPDefaultItemMappingsResponseMapper @Inject constructor() {

    /**
     * Arguments are positional, so this order must match the domain constructor; objectId and
     * objectType are both String and would swap without a compile error.
     */
    fun mapToDomain(entity: SPDefaultItemMappingsResponse): SPMItemDefaultMapping {
        return SPMItemDefaultMapping(
            entity.objectId,
            entity.objectType,
            entity.defaultItemId,
            entity.quantity,
            entity.createdOn
        )
    }

    /**
     * createdOn is passed third here because the response class declares it before defaultItemId
     * and quantity.
     */
    fun mapToEntity(model: SPMItemDefaultMapping): SPDefaultItemMappingsResponse {
        return SPDefaultItemMappingsResponse(
            model.objectId,
            model.objectType,
            model.createdOn,
            model.defaultItemId,
            model.quantity
        )
    }
}
