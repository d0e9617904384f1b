package com.norsano.fnb.staff.data.entity.stock

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

import javax.inject.Inject

/**
 * Mapping data layer to transfer to domain layer and vice versa
 */
class SPStockUnitEntityMapper @Inject constructor(): EntityMapper<SPMStockUnit, SPStockEntity> {

    /**
     * Map an [SPStockEntity] instance to a [SPMStockUnit] instance
     */
    override fun mapToDomain(entity: SPStockEntity): SPMStockUnit {
        // Positional arguments must follow the SPMStockUnit constructor order; the two Int usages
        // compile even if swapped.
        return SPMStockUnit(
                entity.ingredientUsage,
                entity.itemUsage,
                entity.name,
                entity.clientId,
                entity.isDeleted,
                entity.dirty,
                entity.createdOn,
                entity.modifiedOn
        )
    }

    /**
     * Map a [SPMStockUnit] instance to an [SPStockEntity] instance
     */
    override fun mapToEntity(model: SPMStockUnit): SPStockEntity {
        // Null usages and createdOn become zero and a null name becomes empty; modifiedOn stays
        // nullable as given.
        return SPStockEntity(
                clientId = model.clientId,
                itemUsage = model.itemUsage?:0,
                ingredientUsage = model.ingredientUsage?:0,
                name = model.name?:"",
                createdOn = model.createdOn?:0L,
                modifiedOn = model.modifiedOn,
                dirty = model.dirty,
                isDeleted = model.isDel
        )
    }
}
