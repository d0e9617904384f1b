/*
 * Converts a cart item's stock unit between the response entity and the domain model. Going to the
 * domain, a null id or name becomes "", so the domain never holds null.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import javax.inject.Inject

class SPCartItemStockUnitResponseMapper @Inject constructor(
) : EntityMapper<SPMCartItemStockUnit, SPCartItemStockUnitResponse> {
    override fun mapToDomain(entity: SPCartItemStockUnitResponse): SPMCartItemStockUnit {
        return SPMCartItemStockUnit(
            entity.stockUnitId ?: "",
            entity.stockUnitName ?: ""
        )
    }

    /**
     * Values are copied back unchanged, so a field that was null on the way in comes back as ""
     * after a round trip.
     */
    override fun mapToEntity(model: SPMCartItemStockUnit): SPCartItemStockUnitResponse {
        return SPCartItemStockUnitResponse(
            model.stockUnitId,
            model.stockUnitName
        )
    }

}
