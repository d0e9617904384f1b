/*
 * Converts order payment summaries between the domain model and the Room row shape, copying the
 * same three fields in each direction.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentBase

import javax.inject.Inject

class SPOrderBasePaymentEntityMapper @Inject constructor() :   EntityMapper<SPMOrderPaymentBase, SPOrderBasePaymentEntity> {
    override fun mapToEntity(model: SPMOrderPaymentBase): SPOrderBasePaymentEntity {
        // Arguments are positional, so both constructors must keep the order name, order id,
        // receipt, or the values land in the wrong fields.
        return model.run {  SPOrderBasePaymentEntity(paymentMethodName, orderId, receiptNumber) }
    }

    override fun mapToDomain(entity: SPOrderBasePaymentEntity): SPMOrderPaymentBase {
        return entity.run {  SPMOrderPaymentBase(paymentMethodName, orderId, receiptNumber) }
    }
}
