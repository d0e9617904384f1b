/*
 * Converts kitchen records both ways between the server body and the SPMKitchen domain model,
 * field by field, with kitchenName and name swapped. Missing optional values get fixed fallbacks
 * instead of failing.
 */
package com.norsano.fnb.staff.data.entity.kitchen

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import javax.inject.Inject

class SPKitchenResponseMapper @Inject constructor() :
    EntityMapper<SPMKitchen, SPKitchenResponseBody> {
    /**
     * A missing modifiedOn becomes -1 and a missing printNumber becomes 1; createdOn, quantity and
     * primary pass through as received.
     */
    override fun mapToDomain(entity: SPKitchenResponseBody): SPMKitchen {
        return SPMKitchen(
            clientId = entity.clientId,
            modifiedOn = entity.modifiedOn ?: -1,
            createdOn = entity.createdOn,
            name = entity.kitchenName,
            quantity = entity.quantity,
            primary = entity.primary,
            printNumber = entity.printNumber ?: 1
        )
    }

    /**
     * primary is copied from the model so the primary kitchen designation is kept.
     */
    override fun mapToEntity(model: SPMKitchen): SPKitchenResponseBody {
        // Mirrors mapToDomain: modifiedOn again falls back to -1.
        return SPKitchenResponseBody(
            clientId = model.clientId,
            modifiedOn = model.modifiedOn ?: -1,
            createdOn = model.createdOn,
            kitchenName = model.name,
            quantity = model.quantity,
            primary = model.primary,
            printNumber = model.printNumber
        )
    }
}
