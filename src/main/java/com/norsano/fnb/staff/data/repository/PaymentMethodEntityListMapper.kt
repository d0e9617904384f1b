/*
 * Converts stored payment-method entities into domain payment methods one to one, copying each
 * field under the same name with no defaults or conversion, as a stateless list function object.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal object PaymentMethodEntityListMapper :
    (List<SPPaymentMethodEntity>) -> List<SPMOrderPaymentMethod> {

    override fun invoke(entities: List<SPPaymentMethodEntity>): List<SPMOrderPaymentMethod> {
        // The result keeps input order and size, so an empty list gives an empty list.
        return entities.map {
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
