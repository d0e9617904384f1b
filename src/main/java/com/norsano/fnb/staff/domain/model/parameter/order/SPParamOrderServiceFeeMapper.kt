/*
 * Builds the SPParamOrderServiceFee request body from a domain SPMOrderServiceFee and can be
 * injected through its empty constructor.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee

import javax.inject.Inject

class SPParamOrderServiceFeeMapper @Inject constructor() : EntityMapper<SPMOrderServiceFee, SPParamOrderServiceFee> {
    override fun mapToDomain(entity: SPParamOrderServiceFee): SPMOrderServiceFee = TODO("not implemented")

    override fun mapToEntity(model: SPMOrderServiceFee) = SPParamOrderServiceFee(
            name = model.name ?: "",
            percentage = model.percentage,
            includeFeeToItemPrice = model.includeFeeToItemPrice,
            feeValue = model.feeValue.toDouble(),
            type = model.type)
}
