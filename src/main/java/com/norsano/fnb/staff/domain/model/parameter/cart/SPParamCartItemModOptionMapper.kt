/*
 * Copies a cart item's mod option field by field between the Gson parameter class and the domain
 * model. Only unitPrice changes type, from Double to BigDecimal and back.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption

import java.math.BigDecimal

import javax.inject.Inject

class SPParamCartItemModOptionMapper @Inject constructor() :
    EntityMapper<SPMCartItemModOption, SPParamCartItemModOption> {

    /**
     * BigDecimal(Double) keeps the double's binary value exactly, so 0.1 arrives with many more
     * digits than 0.1.
     */
    override fun mapToDomain(entity: SPParamCartItemModOption): SPMCartItemModOption {
        return SPMCartItemModOption(
            modOptionId = entity.modOptionId,
            unitPrice = BigDecimal(entity.unitPrice),
            modSetId = entity.modSetId,
            modOptionName = entity.modOptionName,
            modQuantity = entity.modQuantity,
            modSetName = entity.modSetName
        )
    }

    override fun mapToEntity(model: SPMCartItemModOption): SPParamCartItemModOption {
        return SPParamCartItemModOption(
            modOptionId = model.modOptionId,
            unitPrice = model.unitPrice.toDouble(),
            modSetId = model.modSetId,
            modOptionName = model.modOptionName,
            modQuantity = model.modQuantity,
            modSetName = model.modSetName
        )
    }
}
