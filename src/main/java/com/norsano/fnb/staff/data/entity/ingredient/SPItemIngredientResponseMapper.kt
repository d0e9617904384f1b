/*
 * Converts an ingredient API entity into the domain SPMIngredient, passing the nested stock unit
 * through the injected SPStockResponseMapper.
 */
package com.norsano.fnb.staff.data.entity.ingredient

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.stock.SPStockResponse
import com.norsano.fnb.staff.data.entity.stock.SPStockResponseMapper
import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient
import java.math.BigDecimal
import javax.inject.Inject

class SPItemIngredientResponseMapper @Inject constructor(
    val stockUnitMapper: SPStockResponseMapper
) : EntityMapper<SPMIngredient, SPItemIngredientResponse> {

    override fun mapToDomain(entity: SPItemIngredientResponse): SPMIngredient {
        // Doubles pass through toString before BigDecimal so the short decimal text is kept, e.g.
        // 0.1 becomes 0.1 rather than 0.1000000000000000055…; a null modifiedOn becomes 0 and a
        // missing stock unit is mapped from a default SPStockResponse.
        return SPMIngredient(
            thresholdLow = BigDecimal(entity.thresholdLow.toString()),
            modifiedOn = entity.modifiedOn ?: 0L,
            createdOn = entity.createdOn,
            name = entity.name,
            description = entity.description,
            stock = BigDecimal(entity.stock.toString()),
            clientId = entity.clientId,
            stockUnit = stockUnitMapper.mapToDomain(entity = entity.stockUnit ?: SPStockResponse())
        )
    }

    override fun mapToEntity(model: SPMIngredient): SPItemIngredientResponse {
        TODO("not implemented")
    }
}
