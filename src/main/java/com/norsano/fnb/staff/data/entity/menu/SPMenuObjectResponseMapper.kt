/*
 * Converts menu objects between the domain model and the Gson response entity, copying object
 * type, order number and object id unchanged in both directions.
 */
package com.norsano.fnb.staff.data.entity.menu

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject
import javax.inject.Inject

/**
 * inject constructor @[SPMenuObjectResponseMapper] instance
 * */
class SPMenuObjectResponseMapper @Inject constructor() : EntityMapper<SPMMenuObject, SPMenuObjectResponse> {
    /**
     * Values pass through as they are, including the response's empty-string and zero defaults.
     */
    override fun mapToDomain(entity: SPMenuObjectResponse): SPMMenuObject =
            SPMMenuObject(objectType = entity.objectType,
                    orderNumber = entity.orderNumber,
                    objectId = entity.objectId
            )

    override fun mapToEntity(model: SPMMenuObject): SPMenuObjectResponse = SPMenuObjectResponse(
            objectId = model.objectId,
            orderNumber = model.orderNumber,
            objectType = model.objectType
    )
}
