/*
 * Turns a parsed service fee into SPMOrderServiceFee, copying the fields one to one. feeValue is
 * converted from Double with BigDecimal.valueOf, so 0.1 becomes exactly BigDecimal 0.1.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderServiceFeeResponseMapper @Inject constructor(
) : EntityMapper<SPMOrderServiceFee, SPOrderServiceFeeResponse> {

    /**
     * Unlike the refund mapper, this one keeps type nullable and passes it through unchanged
     * rather than replacing null with an empty string.
     */
    override fun mapToDomain(entity: SPOrderServiceFeeResponse): SPMOrderServiceFee {
        return SPMOrderServiceFee(
            percentage = entity.percentage,
            name = entity.name,
            includeFeeToItemPrice = entity.includeFeeToItemPrice,
            feeValue = BigDecimal.valueOf(entity.feeValue),
            type = entity.type
        )
    }

    override fun mapToEntity(model: SPMOrderServiceFee): SPOrderServiceFeeResponse {
        TODO("not implemented")
    }
}
