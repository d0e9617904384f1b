/*
 * Converts between the stock unit parameter and the domain SPMCartItemStockUnit by copying id and
 * name positionally in both directions, with no checks.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import javax.inject.Inject

class SPParamCartItemStockUnitMapper @Inject constructor(
) : EntityMapper<SPMCartItemStockUnit, SPParamCartItemStockUnit> {

    override fun mapToDomain(entity: SPParamCartItemStockUnit): SPMCartItemStockUnit {
        return SPMCartItemStockUnit(entity.stockUnitId, entity.stockUnitName)
    }

    override fun mapToEntity(model: SPMCartItemStockUnit): SPParamCartItemStockUnit {
        // A round trip keeps both strings as they are, so an empty id stays empty.
        return SPParamCartItemStockUnit(model.stockUnitId, model.stockUnitName)
    }
}
