/*
 * Maps one server area, with its tables, to SPMAreaTable and back, handing each table to
 * SPTableResponseMapper.
 */
package com.norsano.fnb.staff.data.entity.area

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.area.SPMAreaTable
import javax.inject.Inject

class SPAreaTableResponseMapper @Inject constructor(
    private val tableMapper: SPTableResponseMapper
) : EntityMapper<SPMAreaTable, SPAreaTableResponse> {

    /**
     * A null modified_on becomes 0, and the tables are mapped in list order.
     */
    override fun mapToDomain(entity: SPAreaTableResponse): SPMAreaTable {
        return SPMAreaTable(
            modifiedOn = entity.modifiedOn ?: 0,
            tableCount = entity.tableCount ?: 0,
            createdOn = entity.createdOn ?: 0,
            orderNumber = entity.orderNumber ?: 0,
            name = entity.name,
            clientId = entity.clientId,
            tables = entity.tables?.map(tableMapper::mapToDomain) ?: listOf()
        )
    }

    /**
     * Only the area's own fields go back. tables keeps its empty default, so a domain-and-back
     * round trip ends with no tables.
     */
    override fun mapToEntity(model: SPMAreaTable): SPAreaTableResponse {
        return SPAreaTableResponse(
            clientId = model.clientId,
            name = model.name,
            tableCount = model.tableCount,
            orderNumber = model.orderNumber,
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn
        )
    }
}
