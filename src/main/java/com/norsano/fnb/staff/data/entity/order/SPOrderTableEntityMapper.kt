/*
 * Converts between the stored order-table row and the domain order table in both directions by
 * copying fields one by one, and is injectable through its no-argument @Inject constructor.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import javax.inject.Inject

class SPOrderTableEntityMapper @Inject constructor() : EntityMapper<SPMOrderTable, SPOrderTableEntity> {
    /**
     * serverId and storeId are not passed to the domain model.
     */
    override fun mapToDomain(entity: SPOrderTableEntity): SPMOrderTable =
        SPMOrderTable (
            clientId = entity.clientId,
            orderId = entity.orderId,
            areaId = entity.areaId,
            areaName = entity.areaName,
            tableId = entity.tableId,
            tableName = entity.tableName,
            isDeleted = entity.isDeleted,
            dirty = entity.dirty
        )

    /**
     * serverId and storeId fall back to the constructor defaults, empty and 0. An entity mapped to
     * the domain and back therefore loses both values.
     */
    override fun mapToEntity(model: SPMOrderTable): SPOrderTableEntity =
        SPOrderTableEntity(
            clientId = model.clientId,
            orderId = model.orderId,
            areaId = model.areaId,
            areaName = model.areaName,
            tableId = model.tableId,
            tableName = model.tableName,
            isDeleted = model.isDeleted,
            dirty = model.dirty
        )

}
