/*
 * Converts a domain modifier option into its parameter form by positional copy.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemModifyOption
import javax.inject.Inject

class SPParamOrderItemModOptionMapper @Inject constructor():EntityMapper<SPMOrderItemModifyOption,SPParamOrderItemModOption> {
    override fun mapToDomain(entity: SPParamOrderItemModOption): SPMOrderItemModifyOption {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderItemModifyOption): SPParamOrderItemModOption {
        // Arguments follow the constructor order: quantity, option name, set name, set id, unit
        // price, option id. unitPrice passes through toInt(), which drops any fractional part, so
        // 12.75 becomes 12.
        return SPParamOrderItemModOption(model.modQuantity,model.modOptionName,model.modSetName,model.modSetId,model.unitPrice.toInt(),model.modOptionId)
    }
}
