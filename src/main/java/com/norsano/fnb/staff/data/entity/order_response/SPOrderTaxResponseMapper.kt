/*
 * Maps an order tax response entity into the domain SPMOrderTax, copying the flags, name,
 * percentage and type unchanged and replacing missing text with empty strings.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderTaxResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderTax, SPOrderTaxResponse> {
    override fun mapToDomain(entity: SPOrderTaxResponse): SPMOrderTax {
        return SPMOrderTax(
            address = entity.address.orEmpty(),
            branchName = entity.branchName.orEmpty(),
            companyName = entity.companyName.orEmpty(),
            includeTaxToBill = entity.includeTaxToBill,
            name = entity.name,
            percentage = entity.percentage,
            registrationNumber = entity.registrationNumber.orEmpty(),
            showInOrder = entity.showInOrder,
            taxNumber = entity.taxNumber.orEmpty(),
            taxedValue = BigDecimal.valueOf(entity.taxedValue ?: 0.0),
            type = entity.type
        )
    }

    override fun mapToEntity(model: SPMOrderTax): SPOrderTaxResponse {
        TODO("not implemented")
    }
}
