/*
 * Turns a service fee response into a domain service fee. A null name is replaced with an empty
 * string, and percentage, inclusion flag and type pass through unchanged.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee

import java.math.BigDecimal

import javax.inject.Inject

class SPCartServiceFeeResponseMapper @Inject constructor()
    : EntityMapper<SPMCartServiceFee, SPCartServiceFeeResponse> {

    /**
     * BigDecimal.valueOf builds the amount from the double's shortest decimal text, so a fee of
     * 0.1 becomes exactly 0.1.
     */
    override fun mapToDomain(entity: SPCartServiceFeeResponse): SPMCartServiceFee {
        return SPMCartServiceFee(entity.percentage, entity.name ?: "",
            entity.includeFeeToItemPrice, BigDecimal.valueOf(entity.feeValue), entity.type)
    }

    override fun mapToEntity(model: SPMCartServiceFee): SPCartServiceFeeResponse {
        TODO("not implemented")
    }
}
