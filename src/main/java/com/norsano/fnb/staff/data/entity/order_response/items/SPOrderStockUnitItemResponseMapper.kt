/*
 * Copies a stock-unit response into the domain stock-unit model field by field. Both response
 * fields are non-null strings, so no defaults are applied. Only response-to-domain mapping is
 * usable.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemStockUnit
import javax.inject.Inject

class SPOrderStockUnitItemResponseMapper @Inject constructor() : EntityMapper<SPMOrderItemStockUnit, SPOrderStockUnitItemResponse> {
    override fun mapToDomain(entity: SPOrderStockUnitItemResponse): SPMOrderItemStockUnit {
        return entity.run {
            SPMOrderItemStockUnit(
                stockUnitId = stockUnitId,
                stockUnitName = stockUnitName
            )
        }
    }

    override fun mapToEntity(model: SPMOrderItemStockUnit): SPOrderStockUnitItemResponse {
        // Always throws NotImplementedError with a fixed message.
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
}
