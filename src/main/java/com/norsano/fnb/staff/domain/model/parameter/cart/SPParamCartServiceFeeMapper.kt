/*
 * Builds the SPParamCartServiceFee parameter from a domain SPMCartServiceFee by copying each field
 * across. The mapper is injectable and takes no dependencies.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import javax.inject.Inject

class SPParamCartServiceFeeMapper @Inject constructor() :
    EntityMapper<SPMCartServiceFee, SPParamCartServiceFee> {
    override fun mapToDomain(entity: SPParamCartServiceFee): SPMCartServiceFee {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMCartServiceFee): SPParamCartServiceFee {
        return SPParamCartServiceFee(
            percentage = model.percentage,
            name = model.name,
            includeFeeToItemPrice = model.includeFeeToItemPrice,
            feeValue = model.feeValue.toDouble(),
            type = model.type
        )
    }
}
