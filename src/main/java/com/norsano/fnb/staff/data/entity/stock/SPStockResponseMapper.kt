package com.norsano.fnb.staff.data.entity.stock

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.ingredient.SPMStockUnitIngredient

import javax.inject.Inject

/**
 * Mapping data layer to transfer to domain layer
 */
class SPStockResponseMapper @Inject constructor() : EntityMapper<SPMStockUnitIngredient, SPStockResponse> {

    /**
     * Map an [SPStockResponse] instance to a [SPMStockUnitIngredient] instance
     */
    override fun mapToDomain(entity: SPStockResponse): SPMStockUnitIngredient {
        // Only clientId and name are kept, with a null name becoming an empty string; usage counts
        // are dropped.
        return SPMStockUnitIngredient(entity.clientId, entity.name ?: "")
    }

    /**
     * Mapping a [SPMStockUnitIngredient] back to an [SPStockResponse] is not supported
     */
    override fun mapToEntity(model: SPMStockUnitIngredient): SPStockResponse {
        TODO("not implemented")
    }
}
