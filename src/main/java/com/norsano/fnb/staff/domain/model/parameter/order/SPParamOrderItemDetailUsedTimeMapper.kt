/*
 * Converts between the time-usage order item model and its serializable parameter form in both
 * directions. Reading replaces missing values with defaults; writing copies the model as it is.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemDetailUsed

import java.math.BigDecimal

import javax.inject.Inject

class SPParamOrderItemDetailUsedTimeMapper @Inject constructor() :
    EntityMapper<SPMOrderItemDetailUsed, SPParamOrderItemDetailUsedTime> {
    /**
     * Each null is replaced by the same default the data class uses, so a null price becomes
     * BigDecimal.ZERO. useTime is passed last here but fourth in the entity, so the two
     * constructors' orders must be kept in step separately.
     */
    override fun mapToDomain(entity: SPParamOrderItemDetailUsedTime): SPMOrderItemDetailUsed {
        return SPMOrderItemDetailUsed(
            entity.type ?: "",
            entity.startTime ?: 0,
            entity.endTime ?: 0,
            entity.price ?: BigDecimal.ZERO,
            entity.unitPrice ?: BigDecimal.ZERO,
            entity.timeBlock ?: 0,
            entity.timeUnit ?: "",
            entity.content ?: "",
            entity.useTime ?: 0
        )
    }

    /**
     * Arguments follow the entity's declared order, which puts useTime fourth, between endTime and
     * price.
     */
    override fun mapToEntity(model: SPMOrderItemDetailUsed): SPParamOrderItemDetailUsedTime {
        return SPParamOrderItemDetailUsedTime(
            model.type,
            model.startTime,
            model.endTime,
            model.useTime,
            model.price,
            model.unitPrice,
            model.timeBlock,
            model.timeUnit,
            model.content
        )
    }

}
