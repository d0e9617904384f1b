/*
 * Builds the SPParamOrderTax request parameter from a domain SPMOrderTax, for injection wherever
 * an EntityMapper of these two types is needed.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import javax.inject.Inject

class SPParamOrderTaxFeeMapper @Inject constructor() : EntityMapper<SPMOrderTax, SPParamOrderTax> {

    override fun mapToDomain(entity: SPParamOrderTax): SPMOrderTax {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderTax): SPParamOrderTax {
        return SPParamOrderTax(
                model.includeTaxToBill,
                model.name ?: "",
                model.percentage,
                model.showInOrder,
                model.taxNumber,
                model.taxedValue.toDouble(),
                model.type
        )
    }
}
