/*
 * Builds the update-menu request from a domain menu with its objects. It wraps an SPParamMenuBody
 * that copies name and order and turns each domain menu object into an SPMenuObject, in list
 * order.
 */
package com.norsano.fnb.staff.data.entity.menu.request

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject

import javax.inject.Inject

class SPMenuParamMapper @Inject constructor() :
    EntityMapper<SPMMenuWithObject, SPParamUpdateMenu> {
    override fun mapToDomain(entity: SPParamUpdateMenu): SPMMenuWithObject {
        return SPMMenuWithObject()
    }

    override fun mapToEntity(model: SPMMenuWithObject): SPParamUpdateMenu {
        return SPParamUpdateMenu(
            SPParamMenuBody(
                clientId = model.clientId.ifEmpty { null },
                name = model.name,
                orderNumber = model.orderNumber,
                iconDefault = model.iconDefault ?: "1",
                menuObject = model.menuObjects.map {
                    // Positional arguments follow SPMenuObject's declared order: objectId,
                    // objectType, orderNumber.
                    SPMenuObject(it.objectId, it.objectType, it.orderNumber)
                }
            )
        )
    }
}
