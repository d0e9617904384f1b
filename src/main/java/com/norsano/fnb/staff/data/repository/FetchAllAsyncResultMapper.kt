/*
 * Converts a bulk stock-unit response into domain stock units, and reports the response's metadata
 * version to the caller through a mutable Int reference that both sides share.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStocksUnitResponse
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit
import kotlin.jvm.internal.Ref

internal class FetchAllAsyncResultMapper(private val versionRemote: Ref.IntRef) :
    (SPStocksUnitResponse) -> List<SPMStockUnit> {
    override fun invoke(it: SPStocksUnitResponse): List<SPMStockUnit> {
        // Hand the remote version back to the caller while mapping
        versionRemote.element = it.metadata.version
        return it.stockUnits.map {
            SPMStockUnit(
                clientId = it.clientId,
                itemUsage = it.itemUsage,
                name = it.name,
                ingredientUsage = it.ingredientUsage
            )
        }.toList()
    }
}
