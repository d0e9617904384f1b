/*
 * Converts between stored order-tax rows and the domain SPMOrderTax field by field, in both
 * directions. The round trip is lossy: storeId, createOn, modifiedOn and active never reach the
 * domain model. On the way back they fall to their defaults (0, 0, 0, true).
 */
package com.norsano.fnb.staff.data.entity.tax

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderTaxEntityMapper @Inject constructor() :
    EntityMapper<SPMOrderTax, SPOrderTaxEntity> {
    /**
     * BigDecimal.valueOf goes through Double.toString, so a stored 0.1 becomes exactly 0.1 rather
     * than its long binary expansion.
     */
    override fun mapToDomain(entity: SPOrderTaxEntity) = SPMOrderTax(
        address = entity.address,
        branchName = entity.branchName,
        companyName = entity.companyName,
        includeTaxToBill = entity.includeTaxToBill,
        name = entity.name,
        percentage = entity.percentage,
        registrationNumber = entity.registrationNumber,
        showInOrder = entity.showInOrder,
        taxNumber = entity.taxNumber,
        orderId = entity.orderId,
        clientId = entity.clientId,
        taxedValue = BigDecimal.valueOf(entity.taxedValue),
        type = entity.type,
        dirty = entity.dirty,
        isDeleted = entity.isDeleted,
    )

    override fun mapToEntity(model: SPMOrderTax) = SPOrderTaxEntity(
        orderId = model.orderId,
        clientId = model.clientId,
        address = model.address,
        branchName = model.branchName,
        companyName = model.companyName,
        includeTaxToBill = model.includeTaxToBill,
        name = model.name.orEmpty(),
        percentage = model.percentage,
        showInOrder = model.showInOrder,
        dirty = model.dirty,
        isDeleted = model.isDeleted,
        taxNumber = model.taxNumber,
        taxedValue = model.taxedValue.toDouble(),
        registrationNumber = model.registrationNumber,
        type = model.type
    )
}
