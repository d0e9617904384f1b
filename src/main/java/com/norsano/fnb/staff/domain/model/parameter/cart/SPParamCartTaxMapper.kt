/*
 * Builds the SPParamCartTax request parameter from the cart's SPMCartTaxFee domain model.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import javax.inject.Inject

class SPParamCartTaxMapper @Inject constructor() :
    EntityMapper<SPMCartTaxFee, SPParamCartTax> {

    override fun mapToDomain(entity: SPParamCartTax): SPMCartTaxFee {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMCartTaxFee): SPParamCartTax {
        // active is not passed, so every mapped tax keeps the default true whatever the model
        // holds.
        return SPParamCartTax(
            address = model.address,
            branchName = model.branchName,
            companyName = model.companyName,
            includeTaxToBill = model.includeTaxToBill,
            name = model.name ?: "",
            percentage = model.percentage,
            registrationNumber = model.registrationNumber,
            showInOrder = model.showInOrder,
            taxNumber = model.taxNumber,
            taxedValue = model.taxedValue.toDouble(),
            type = model.type)
    }
}
