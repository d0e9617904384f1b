/*
 * Converts stored stock entities into domain stock units, one per entity and in order, and also
 * carries the local fields for the dirty flag, the created and modified times and the deletion
 * state.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

internal object StockSavesMapper : (List<SPStockEntity>) -> List<SPMStockUnit> {
    override fun invoke(it: List<SPStockEntity>): List<SPMStockUnit> {
        return it.map {
            // The entity's isDeleted field becomes the model's isDel field.
            SPMStockUnit(
                clientId = it.clientId,
                name = it.name,
                ingredientUsage = it.ingredientUsage,
                itemUsage = it.itemUsage,
                dirty = it.dirty,
                modifiedOn = it.modifiedOn,
                createdOn = it.createdOn,
                isDel = it.isDeleted
            )
        }.toList()
    }
}
