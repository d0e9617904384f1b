/*
 * Converts service fees between the Room entity and the domain model, turning the stored Double
 * fee value into a BigDecimal and back.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee

import java.math.BigDecimal

import javax.inject.Inject

class SPOrderServiceFeeEntityMapper @Inject constructor() : EntityMapper<SPMOrderServiceFee, SPOrderServiceFeeEntity> {
    /**
     * A null percentage becomes 0.0. BigDecimal.valueOf works from the Double's shortest string
     * form, so a stored 0.1 becomes exactly 0.1 rather than its long binary expansion.
     */
    override fun mapToDomain(entity: SPOrderServiceFeeEntity): SPMOrderServiceFee {
        return SPMOrderServiceFee(
            percentage = entity.percentage ?: 0.0,
            name = entity.name,
            includeFeeToItemPrice = entity.includeFeeToItemPrice,
            orderId = entity.orderId,
            clientId = entity.clientId,
            feeValue = BigDecimal.valueOf(entity.feeValue),
            dirty = entity.dirty,
            isDeleted = entity.isDeleted
        )
    }

    override fun mapToEntity(model: SPMOrderServiceFee): SPOrderServiceFeeEntity {
        return SPOrderServiceFeeEntity(
            clientId = model.clientId,
            orderId = model.orderId,
            name = model.name ?: "",
            percentage = model.percentage ,
            includeFeeToItemPrice = model.includeFeeToItemPrice,
            feeValue = model.feeValue.toDouble(),
            dirty = model.dirty,
            isDeleted = model.isDeleted
        )
    }


}
