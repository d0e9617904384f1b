/*
 * Builds one domain stock unit from a single-stock response by copying clientId, name and both
 * usage fields from its nested stock object, leaving every other field at its default.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockUnitResponse
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

internal object FetchByIdMapper : (SPStockUnitResponse) -> SPMStockUnit {
    override fun invoke(it: SPStockUnitResponse): SPMStockUnit {
        return SPMStockUnit(
            clientId = it.stock.clientId,
            ingredientUsage = it.stock.ingredientUsage,
            itemUsage = it.stock.itemUsage,
            name = it.stock.name
        )
    }
}
