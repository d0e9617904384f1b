/*
 * Converts a bulk stock-unit response into domain stock units, one per entry and in the same
 * order, so an empty stockUnits gives an empty list.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStocksUnitResponse
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

internal object FetchAllMapper: (SPStocksUnitResponse) -> List<SPMStockUnit> {
    override fun invoke(it: SPStocksUnitResponse): List<SPMStockUnit> {
        return it.stockUnits.map {
            // Only clientId, name and the two usage fields are copied, so every other SPMStockUnit
            // field keeps its default value.
            SPMStockUnit(
                clientId = it.clientId,
                itemUsage = it.itemUsage,
                name = it.name,
                ingredientUsage = it.ingredientUsage
            )
        }.toList()
    }
}
