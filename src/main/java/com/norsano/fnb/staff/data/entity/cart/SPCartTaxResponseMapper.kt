/*
 * Converts a parsed cart tax entry into the domain SPMCartTaxFee, which the rest of the app uses
 * in place of the raw response.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import java.math.BigDecimal
import javax.inject.Inject

class SPCartTaxResponseMapper @Inject constructor() :
        EntityMapper<SPMCartTaxFee, SPCartTaxResponse> {
    /**
     * branchName, taxNumber, address and registrationNumber turn null into an empty string, while
     * name and type pass through possibly null. BigDecimal.valueOf uses the double's shortest
     * string form, so 0.1 becomes exactly 0.1.
     */
    override fun mapToDomain(entity: SPCartTaxResponse) = SPMCartTaxFee(
            percentage = entity.percentage,
            name = entity.name,
            branchName = entity.branchName ?: "",
            companyName = entity.companyName,
            taxNumber = entity.taxNumber ?: "",
            address = entity.address ?: "",
            registrationNumber = entity.registrationNumber ?: "",
            includeTaxToBill = entity.includeTaxToBill,
            showInOrder = entity.showInOrder,
            taxedValue = BigDecimal.valueOf(entity.taxedValue),
            type = entity.type
    )

    override fun mapToEntity(model: SPMCartTaxFee): SPCartTaxResponse {
        TODO("not implemented")
    }
}
