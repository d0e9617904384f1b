/*
 * Turns a domain SPMCartItemTable into the Gson table parameter by copying its four strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import javax.inject.Inject

class SPParamCartItemTableMapper @Inject constructor(
) : EntityMapper<SPMCartItemTable, SPParamCartItemTable> {

    override fun mapToDomain(entity: SPParamCartItemTable): SPMCartItemTable {
        TODO("not implemented")
    }

    /**
     * Arguments are positional, so their order must stay area name, area id, table id, table name.
     */
    override fun mapToEntity(model: SPMCartItemTable): SPParamCartItemTable {
        return SPParamCartItemTable(model.areaName, model.areaId, model.tableId, model.tableName)
    }
}
