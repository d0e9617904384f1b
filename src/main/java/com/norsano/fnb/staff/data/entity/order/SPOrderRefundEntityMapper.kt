/*
 * Converts refunds in both directions between the Room entity and the domain SPMOrderRefund, field
 * by field. The amount changes type from Double to BigDecimal and back. A null modifiedOn becomes
 * -1 on the way to the domain, and a null paymentMethodType becomes "".
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state, so every call depends only on its argument.
 */
class SPOrderRefundEntityMapper @Inject constructor() :
    EntityMapper<SPMOrderRefund, SPOrderRefundEntity> {
    override fun mapToDomain(entity: SPOrderRefundEntity): SPMOrderRefund {
        // The first fourteen arguments are positional, so they must follow the SPMOrderRefund
        // constructor's parameter order; changing that order could silently swap same-typed values
        // such as orderId and paymentId. BigDecimal.valueOf goes through Double.toString, so 0.1
        // becomes 0.1 rather than its long binary expansion.
        return SPMOrderRefund(
            entity.clientId,
            entity.storeId,
            entity.orderId,
            entity.paymentId,
            entity.paymentMethodId,
            entity.paymentMethodName,
            entity.reason,
            entity.refundStatus,
            BigDecimal.valueOf(entity.refundValue),
            entity.createdOn,
            entity.modifiedOn ?: -1,
            entity.clientTime,
            entity.dirty,
            entity.isDeleted,
            userId = entity.userId,
            userType = entity.userType,
            userName = entity.userName,
            fullName = entity.fullName,
            confirmUserId = entity.confirmUserId,
            confirmUserType = entity.confirmUserType,
            confirmUserName = entity.confirmUserName,
            confirmFullName = entity.confirmFullName,
            cashId = entity.cashId,
            paymentMethodType = entity.paymentMethodType ?: "",
        )
    }

    override fun mapToEntity(model: SPMOrderRefund): SPOrderRefundEntity {
        return SPOrderRefundEntity(
            clientId = model.clientId,
            storeId = model.storeId,
            orderId = model.orderId,
            paymentMethodName = model.paymentMethodName,
            paymentMethodId = model.paymentMethodId,
            paymentId = model.paymentId,
            refundValue = model.refundValue.toDouble(),
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn,
            refundStatus = model.refundStatus,
            clientTime = model.clientTime,
            dirty = model.dirty,
            userId = model.userId,
            userType = model.userType,
            userName = model.userName,
            fullName = model.fullName,
            confirmUserId = model.confirmUserId,
            confirmUserType = model.confirmUserType,
            confirmUserName = model.confirmUserName,
            confirmFullName = model.confirmFullName,
            cashId = model.cashId,
            reason = model.reason,
            isDeleted = model.isDeleted,
            paymentMethodType = model.paymentMethodType
        )
    }
}
