/*
 * Converts an order's table response entity into the domain SPMOrderTable; the mapper holds no
 * state and is built by injection.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import javax.inject.Inject

class SPOrderTableResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderTable, SPOrderTableResponse> {
    /**
     * Each nullable id and name becomes an empty string when absent, so users of the domain model
     * need no null checks.
     */
    override fun mapToDomain(entity: SPOrderTableResponse): SPMOrderTable {
        return SPMOrderTable(
            areaId = entity.areaId.orEmpty(),
            areaName = entity.areaName.orEmpty(),
            tableId = entity.tableId.orEmpty(),
            tableName = entity.tableName.orEmpty()
        )
    }

    override fun mapToEntity(model: SPMOrderTable): SPOrderTableResponse {
        TODO("not implemented")
    }
}
