/*
 * Converts a table response from the data layer into the domain SPMTable, copying each field one
 * to one; only the response-to-domain direction produces a value.
 */
package com.norsano.fnb.staff.data.entity.area

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.area.SPMTable
import javax.inject.Inject

class SPTableResponseMapper @Inject constructor() :
    EntityMapper<SPMTable, SPTableResponse> {
    override fun mapToDomain(entity: SPTableResponse): SPMTable {
        // A null modifiedOn or orderNumber becomes 0, so the domain model gets a number for both;
        // other fields pass through unchanged.
        return SPMTable(
            modifiedOn = entity.modifiedOn ?: 0,
            size = entity.size,
            createdOn = entity.createdOn,
            rotation = entity.rotation,
            name = entity.name,
            areaId = entity.areaId,
            type = entity.type,
            offsetX = entity.offsetX,
            offsetY = entity.offsetY,
            clientId = entity.clientId,
            orderNumber = entity.orderNumber ?: 0
        )
    }

    override fun mapToEntity(model: SPMTable): SPTableResponse {
        TODO("not implemented")
    }
}
