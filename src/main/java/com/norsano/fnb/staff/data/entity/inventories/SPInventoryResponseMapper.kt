/*
 * Converts an SPInventoryResponse into the domain SPMInventory. Most fields are copied one to one,
 * while the Double amounts become BigDecimal and the stock unit is rebuilt as a domain object.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.inventories.SPMInvenStockUnit
import com.norsano.fnb.staff.domain.model.inventories.SPMInventory
import java.math.BigDecimal
import javax.inject.Inject

class SPInventoryResponseMapper @Inject constructor() : EntityMapper<SPMInventory, SPInventoryResponse> {

    override fun mapToEntity(model: SPMInventory): SPInventoryResponse {
        TODO("not implemented")
    }

    override fun mapToDomain(entity: SPInventoryResponse): SPMInventory {
        return SPMInventory(
                thresholdLow = BigDecimal(entity.thresholdLow.toString()),
                modifiedOn = entity.modifiedOn,
                itemId = entity.itemId,
                createdOn = entity.createdOn,
                name = entity.name,
                description = entity.description,
                objectType = entity.objectType,
                stock = BigDecimal(entity.stock.toString()),
                objectId = entity.objectId,
                stockUnit = if (entity.stockUnit != null) SPMInvenStockUnit(entity.stockUnit.name, entity.stockUnit.clientId) else null)
    }
}
