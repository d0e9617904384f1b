/*
 * Converts a domain SPMOrderTable into SPParamOrderTable by copying area and table names and ids
 * one to one, without state.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import javax.inject.Inject

class SPParamOrderTableMapper @Inject constructor() :
    EntityMapper<SPMOrderTable, SPParamOrderTable> {
    override fun mapToDomain(entity: SPParamOrderTable): SPMOrderTable {
        TODO("not implemented")
    }

    /**
     * Named arguments keep each value on its matching field, even though tableName and tableId are
     * listed in a different order from the constructor.
     */
    override fun mapToEntity(model: SPMOrderTable): SPParamOrderTable {
        return SPParamOrderTable(
            areaName = model.areaName,
            areaId = model.areaId,
            tableName = model.tableName,
            tableId = model.tableId
        )
    }
}
