/*
 * Converts order item options in both directions between the Room entity and the domain model
 * through the EntityMapper contract. The entity's key column carries the domain option's type.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemOption
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderItemOptionEntityMapper @Inject constructor() :
        EntityMapper<SPMOrderItemOption, SPOrderItemOptionEntity> {

    /**
     * Every nullable entity field gets a default: "" for text and 0 for value. The value goes
     * through its decimal string, so a stored 1.5 becomes BigDecimal 1.5.
     */
    override fun mapToDomain(entity: SPOrderItemOptionEntity): SPMOrderItemOption {
        return SPMOrderItemOption(
                clientId = entity.clientId,
                orderId = entity.orderId ?: "",
                orderItemId = entity.orderItemId ?: "",
                objectId = entity.objectId ?: "",
                type = entity.key ?: "",
                value = BigDecimal((entity.value ?: 0.0).toString()),
                optionClass = entity.optionClass ?: ""
        )
    }

    /**
     * The BigDecimal value is narrowed to Double, so digits beyond Double precision do not survive
     * a round trip.
     */
    override fun mapToEntity(model: SPMOrderItemOption): SPOrderItemOptionEntity {
        return SPOrderItemOptionEntity(
                clientId = model.clientId,
                orderId = model.orderId,
                orderItemId = model.orderItemId,
                objectId = model.objectId,
                key = model.type,
                value = model.value.toDouble(),
                optionClass = model.optionClass
        )
    }
}
