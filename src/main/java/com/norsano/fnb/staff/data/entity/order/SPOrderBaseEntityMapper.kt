/*
 * Converts order summary rows to and from the domain order summary. Fields are renamed on the way:
 * paymentMethodName becomes paymentName and receiptNumber becomes reference, while totalPrice
 * switches between Double and BigDecimal.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderBaseEntityMapper @Inject constructor() : EntityMapper<SPMOrderBase, SPOrderBaseEntity> {
    /**
     * BigDecimal.valueOf(Double) uses the double's canonical decimal string, so a stored 0.1
     * stays 0.1 here.
     */
    override fun mapToDomain(entity: SPOrderBaseEntity): SPMOrderBase {
        return SPMOrderBase(
            clientId = entity.clientId,
            clientTime = entity.clientTime,
            dineType = entity.dineType,
            paymentName = entity.paymentMethodName,
            totalPrice = BigDecimal.valueOf(entity.totalPrice),
            status = entity.status,
            financialStatus = entity.financialStatus,
            reference = entity.receiptNumber,
            cashier = entity.cashier,
            isDeleted = entity.isDeleted,
            name = entity.name
        )
    }

    override fun mapToEntity(model: SPMOrderBase): SPOrderBaseEntity {
        return SPOrderBaseEntity(
            clientId = model.clientId,
            clientTime = model.clientTime,
            dineType = model.dineType,
            totalPrice = model.totalPrice.toDouble(),
            status = model.status,
            financialStatus = model.financialStatus,

            isDeleted = model.isDeleted,
            name = model.name
        )
    }

}
