/*
 * Converts tables field by field between the stored SPTableEntity and the domain SPMTable. Only
 * the property names differ, such as offsetx becoming offsetX. storeId is not copied in either
 * direction. It is dropped when reading, and a written entity takes its default 0.
 */
package com.norsano.fnb.staff.data.entity.area

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.area.SPMTable

import javax.inject.Inject

/**
 * Has no state, so one instance can be injected and shared.
 */
class SPTableEntityMapper @Inject constructor() : EntityMapper<SPMTable, SPTableEntity> {

    /**
     * Leaves out storeId, so the domain model does not learn which store the row came from.
     */
    override fun mapToDomain(entity: SPTableEntity): SPMTable {
        return SPMTable(
            clientId = entity.clientId,
            name = entity.name,
            areaId = entity.areaId,
            type = entity.type,
            size = entity.size,
            offsetX = entity.offsetx,
            offsetY = entity.offsety,
            rotation = entity.rotation,
            createdOn = entity.createdOn,
            modifiedOn = entity.modifiedOn,
            isDeleted = entity.isDeleted,
            dirty = entity.dirty,
            orderNumber = entity.orderNumber
        )
    }

    /**
     * Gives no storeId, so every entity built here is stored with storeId 0.
     */
    override fun mapToEntity(model: SPMTable): SPTableEntity {
        return SPTableEntity(
            clientId = model.clientId,
            name = model.name,
            areaId = model.areaId,
            type = model.type,
            size = model.size,
            offsetx = model.offsetX,
            offsety = model.offsetY,
            rotation = model.rotation,
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn,
            isDeleted = model.isDeleted,
            dirty = model.dirty,
            orderNumber = model.orderNumber
        )
    }
}
