/*
 * Converts modifier options between the domain model and the Room entity, copying fields by name
 * in both directions. Only unitPrice changes type, Double in storage and BigDecimal in the domain.
 * The entity's storeId is set by neither call.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state, so any injected instance gives the same results.
 */
class SPOrderModifyOptionEntityMapper @Inject constructor() :
    EntityMapper<SPMOrderItemModifyOption, SPOrderModifyOptionEntity> {
    /**
     * BigDecimal.valueOf(Double) uses the Double's canonical string, so a stored 0.1
     * becomes 0.1.
     */
    override fun mapToDomain(entity: SPOrderModifyOptionEntity): SPMOrderItemModifyOption {
        // A stored 2.5 arrives as 2.5 with scale 1, so BigDecimal.equals against 2.50 is false
        // while compareTo returns 0.
        return SPMOrderItemModifyOption(
                clientId = entity.clientId,
                orderId = entity.orderId,
                orderItemId = entity.orderItemId,
                modOptionId = entity.modOptionId,
                modOptionName = entity.modOptionName,
                modQuantity = entity.modQuantity,
                modSetId = entity.modSetId,
                modSetName = entity.modSetName,
                unitPrice = BigDecimal.valueOf(entity.unitPrice),
                isDeleted = entity.isDeleted,
                dirty = entity.dirty
        )
    }

    override fun mapToEntity(model: SPMOrderItemModifyOption): SPOrderModifyOptionEntity {
        return SPOrderModifyOptionEntity(
                clientId = model.clientId,
                orderId = model.orderId,
                orderItemId = model.orderItemId,
                modOptionId = model.modOptionId,
                modOptionName = model.modOptionName,
                modQuantity = model.modQuantity,
                modSetId = model.modSetId,
                modSetName = model.modSetName,
                unitPrice = model.unitPrice.toDouble(),
                isDeleted = model.isDeleted,
                dirty = model.dirty
        )
    }
}
