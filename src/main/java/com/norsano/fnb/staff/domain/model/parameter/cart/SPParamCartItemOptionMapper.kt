/*
 * Converts cart item options between the Gson parameter class and the domain model. value moves
 * between numeric text and BigDecimal, and the domain side replaces nulls with empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption

import java.math.BigDecimal

import javax.inject.Inject

class SPParamCartItemOptionMapper @Inject constructor() : EntityMapper<SPMCartItemOption, SPParamCartItemOption> {

    /**
     * value must be numeric text such as "12.50"; anything else makes BigDecimal throw
     * NumberFormatException.
     */
    override fun mapToDomain(entity: SPParamCartItemOption): SPMCartItemOption {
        return SPMCartItemOption(
            objectId = entity.objectId ?: "",
            type = entity.type ?: "",
            value = BigDecimal(entity.value),
            optionClass = entity.optionClass ?: ""
        )
    }

    /**
     * An empty optionClass becomes null. value is written with BigDecimal.toString, which may give
     * exponent form such as 1E+3.
     */
    override fun mapToEntity(model: SPMCartItemOption): SPParamCartItemOption {
        return SPParamCartItemOption(
            objectId = model.objectId,
            type = model.type,
            value = "${model.value}",
            optionClass = model.optionClass.ifEmpty { null }
        )
    }
}
