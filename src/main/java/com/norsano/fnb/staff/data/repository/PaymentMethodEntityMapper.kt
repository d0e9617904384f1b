/*
 * Converts one stored payment-method entity into a domain payment method by copying each field
 * under the same name, as a stateless function object.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal object PaymentMethodEntityMapper : (SPPaymentMethodEntity) -> SPMOrderPaymentMethod {

    override fun invoke(payment: SPPaymentMethodEntity): SPMOrderPaymentMethod {
        // No field is defaulted or converted, so each entity field's type and nullability must fit
        // the model's parameter.
        return SPMOrderPaymentMethod(
            clientId = payment.clientId,
            name = payment.name,
            orderNumber = payment.orderNumber,
            primaryMethod = payment.primaryMethod,
            type = payment.type,
            active = payment.active,
            dirty = payment.dirty,
            isDeleted = payment.isDeleted
        )
    }
}
