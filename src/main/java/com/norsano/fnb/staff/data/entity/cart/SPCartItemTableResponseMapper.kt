/*
 * Converts a cart item's table assignment between the response entity and the domain model,
 * keeping the same field order in both directions: area name, area id, table id, table name.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import javax.inject.Inject

class SPCartItemTableResponseMapper @Inject constructor(
) : EntityMapper<SPMCartItemTable, SPCartItemTableResponse> {
    override fun mapToDomain(entity: SPCartItemTableResponse): SPMCartItemTable {
        // Null fields become "", so a response with no table_name still maps, with an empty name.
        // All four arguments are Strings, so swapping two of them would still compile.
        return SPMCartItemTable(
            entity.areaName ?: "",
            entity.areaId ?: "",
            entity.tableId ?: "",
            entity.tableName ?: ""
        )
    }

    override fun mapToEntity(model: SPMCartItemTable): SPCartItemTableResponse {
        return SPCartItemTableResponse(
            model.areaName,
            model.areaId,
            model.tableId,
            model.tableName
        )
    }

}
