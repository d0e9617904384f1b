/*
 * Converts kitchen rows between the Room entity and the SPMKitchen domain model under the
 * EntityMapper contract, holding no state and needing no dependencies.
 */
package com.norsano.fnb.staff.data.entity.kitchen

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import javax.inject.Inject

class SPKitchenEntityMapper @Inject constructor(
) : EntityMapper<SPMKitchen, SPKitchenEntity> {

    /**
     * A null modifiedOn becomes -1 and a null printNumber becomes 1, while the other nullable
     * fields pass through as they are.
     */
    override fun mapToDomain(entity: SPKitchenEntity) =
        SPMKitchen(
            clientId = entity.clientId,
            name = entity.name,
            quantity = entity.quantity,
            createdOn = entity.createdOn,
            modifiedOn = entity.modifiedOn ?: -1,
            primary = entity.primary,
            printNumber = entity.printNumber ?: 1
        )

    /**
     * Only modifiedOn gets a fallback here, so a null printNumber stays null in the stored row
     * instead of becoming 1.
     */
    override fun mapToEntity(model: SPMKitchen): SPKitchenEntity {
        return SPKitchenEntity(
            clientId = model.clientId,
            name = model.name,
            quantity = model.quantity,
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn ?: -1,
            primary = model.primary,
            printNumber = model.printNumber
        )
    }
}
