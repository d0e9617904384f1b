/*
 * Builds the SPParamOrderRefund request body from a domain SPMOrderRefund and can be injected
 * through its empty constructor.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund

import javax.inject.Inject

class SPParamOrderRefundMapper @Inject constructor() : EntityMapper<SPMOrderRefund, SPParamOrderRefund> {
    override fun mapToDomain(entity: SPParamOrderRefund): SPMOrderRefund = TODO("not implemented")

    override fun mapToEntity(model: SPMOrderRefund) = SPParamOrderRefund(
        reason = model.reason,
        refundValue = model.refundValue.toDouble(),
        clientId = model.clientId,
        clientTime = model.clientTime,
        paymentMethodId = model.paymentMethodId,
        paymentMethodName = model.paymentMethodName,
        paymentMethodType = model.paymentMethodType
    )
}
