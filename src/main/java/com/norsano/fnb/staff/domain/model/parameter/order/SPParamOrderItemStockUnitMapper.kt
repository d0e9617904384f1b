/*
 * Builds the stock unit parameter from its domain model.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemStockUnit
import javax.inject.Inject

class SPParamOrderItemStockUnitMapper @Inject constructor():EntityMapper<SPMOrderItemStockUnit,SPParamOrderItemStockUnit> {
    override fun mapToDomain(entity: SPParamOrderItemStockUnit): SPMOrderItemStockUnit {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderItemStockUnit): SPParamOrderItemStockUnit {
        // A null id or name is replaced by an empty string, so the parameter's non-null fields
        // always receive a value, matching the constructor defaults.
        return SPParamOrderItemStockUnit(model.stockUnitId ?: "",model.stockUnitName ?: "")
    }
}
