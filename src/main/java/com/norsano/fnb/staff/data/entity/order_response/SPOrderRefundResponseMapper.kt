/*
 * Converts a parsed refund response into the SPMOrderRefund domain model. Null strings become
 * empty and a null modifiedOn becomes zero. refundValue moves from Double to BigDecimal through
 * BigDecimal.valueOf, which works from the double's canonical string form, so 12.1 becomes 12.1
 * rather than its long binary expansion.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderRefundResponseMapper @Inject constructor(

) : EntityMapper<SPMOrderRefund, SPOrderRefundResponse> {

    /**
     * Non-null fields are copied straight across, and nullable ones go through orEmpty or the
     * elvis operator, so SPMOrderRefund never receives a null.
     */
    override fun mapToDomain(entity: SPOrderRefundResponse): SPMOrderRefund {
        return SPMOrderRefund(
            clientId = entity.clientId,
            paymentId = entity.paymentId.orEmpty(),
            paymentMethodId = entity.paymentMethodId.orEmpty(),
            paymentMethodName = entity.paymentMethodName.orEmpty(),
            reason = entity.reason,
            refundStatus = entity.refundStatus,
            refundValue = BigDecimal.valueOf(entity.refundValue),
            createdOn = entity.createdOn,
            modifiedOn = entity.modifiedOn ?: 0,
            clientTime = entity.clientTime,
            paymentMethodType = entity.paymentMethodType.orEmpty()
        )
    }

    override fun mapToEntity(model: SPMOrderRefund): SPOrderRefundResponse {
        return SPOrderRefundResponse()
    }
}
