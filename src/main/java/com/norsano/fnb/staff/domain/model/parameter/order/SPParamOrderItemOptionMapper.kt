/*
 * Converts item options in both directions, carrying value as text in the parameter and as a
 * BigDecimal in the domain model.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemOption
import java.math.BigDecimal
import javax.inject.Inject

class SPParamOrderItemOptionMapper @Inject constructor():EntityMapper<SPMOrderItemOption,SPParamOrderItemOption> {
    override fun mapToDomain(entity: SPParamOrderItemOption): SPMOrderItemOption {
        // BigDecimal(String) throws NumberFormatException when value is empty or not numeric. Null
        // strings become empty strings.
        return SPMOrderItemOption(value = BigDecimal(entity.value), objectId = entity.objectId?:"", optionClass = entity.optionClass?:"", type = entity.type?:"")
    }

    override fun mapToEntity(model: SPMOrderItemOption): SPParamOrderItemOption {
        // An empty optionClass is sent as null, while objectId and type pass through unchanged.
        return SPParamOrderItemOption(model.objectId,model.type,model.value.toString(),model.optionClass.ifEmpty { null })
    }
}
