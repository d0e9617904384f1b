/*
 * Turns a list of stored payment-method entities into domain payment methods, copying every field
 * by name unchanged, exactly as the entity list mapper does, as a stateless list function object.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal object PaymentMethodTypeListMapper :
    (List<SPPaymentMethodEntity>) -> List<SPMOrderPaymentMethod> {

    override fun invoke(payments: List<SPPaymentMethodEntity>): List<SPMOrderPaymentMethod> {

        // Order and count are kept, and empty input yields an empty list.
        return payments.map {
            SPMOrderPaymentMethod(
                clientId = it.clientId,
                name = it.name,
                orderNumber = it.orderNumber,
                primaryMethod = it.primaryMethod,
                type = it.type,
                active = it.active,
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }
    }
}
