/*
 * Converts menu objects between the domain model and the map entity by copying type, order number
 * and id field by field.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject
import java.util.UUID
import javax.inject.Inject

class SPMenuObjectMapEntityMapper @Inject constructor() : EntityMapper<SPMMenuObject, SPMenuObjectMapEntity> {
    override fun mapToDomain(entity: SPMenuObjectMapEntity): SPMMenuObject = SPMMenuObject(
        objectType = entity.objectType,
        orderNumber = entity.orderNumber,
        objectId = entity.objectId
    )


    /**
     * Each call assigns a new random UUID as clientId, so mapping one model twice gives two
     * different ids, and mapToDomain drops it again.
     */
    override fun mapToEntity(model: SPMMenuObject): SPMenuObjectMapEntity = SPMenuObjectMapEntity(
        clientId = UUID.randomUUID().toString(),
        objectId = model.objectId,
        objectType = model.objectType,
        orderNumber = model.orderNumber
    )
}
