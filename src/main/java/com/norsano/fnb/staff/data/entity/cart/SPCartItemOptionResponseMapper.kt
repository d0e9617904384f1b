/*
 * Converts cart item options both ways between SPCartItemOptionResponse, which holds value as
 * text, and SPMCartItemOption, which holds it as a BigDecimal.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import java.math.BigDecimal
import javax.inject.Inject

class SPCartItemOptionResponseMapper @Inject constructor() : EntityMapper<SPMCartItemOption, SPCartItemOptionResponse> {
    override fun mapToDomain(entity: SPCartItemOptionResponse): SPMCartItemOption {
        // The "" default maps to zero; BigDecimal(String) throws NumberFormatException when value
        // is otherwise not a number.
        return SPMCartItemOption(
            entity.objectId ?: "",
            entity.type ?: "",
            if (entity.value.isEmpty()) BigDecimal.ZERO else BigDecimal(entity.value),
            entity.optionClass ?: ""
        )
    }

    override fun mapToEntity(model: SPMCartItemOption): SPCartItemOptionResponse {
        // value.toString() can print scientific notation, as in "1E+3", which mapToDomain parses
        // back to the same number. An empty value that became zero comes back as "0", not "".
        return SPCartItemOptionResponse(
            model.objectId,
            model.type,
            model.value.toString(),
            model.optionClass
        )
    }
}
