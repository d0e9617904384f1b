/*
 * Converts order discounts between the stored row and the domain model, switching money amounts
 * between Double and BigDecimal. mapToDomain and mapToEntity mirror each other, except for the
 * fields that the row keeps and the model lacks.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve any number of conversions.
 */
class SPOrderDiscountEntityMapper @Inject constructor() :
    EntityMapper<SPMOrderDiscount, SPOrderDiscountEntity> {
    /**
     * BigDecimal.valueOf(Double) uses the double's canonical decimal string, so a stored 0.1
     * becomes 0.1. serverId and storeId are not
     * carried over.
     */
    override fun mapToDomain(entity: SPOrderDiscountEntity): SPMOrderDiscount {
        return SPMOrderDiscount(
            clientId = entity.clientId, orderId = entity.orderId,
            discountId = entity.discountId,
            discountType = entity.discountType,
            discountedValue = BigDecimal.valueOf(entity.discountedValue),
            discountName = entity.discountName,
            quantity = entity.quantity,
            discountValue = BigDecimal.valueOf(entity.discountValue),
            dirty = entity.dirty,
            discountReason = entity.discountReason,
            financialStatus = entity.financialStatus,
            isDeleted = entity.isDeleted,
            pointLoyalty = entity.pointLoyalty
        )
    }

    override fun mapToEntity(model: SPMOrderDiscount): SPOrderDiscountEntity {
        return SPOrderDiscountEntity(
            clientId = model.clientId, orderId = model.orderId,
            discountId = model.discountId,
            discountType = model.discountType,
            discountName = model.discountName,
            discountValue = model.discountValue.toDouble(),
            discountedValue = model.discountedValue.toDouble(),
            quantity = model.quantity,
            dirty = model.dirty,
            isDeleted = model.isDeleted,
            pointLoyalty = model.pointLoyalty,
            financialStatus = model.financialStatus,
            discountReason = model.discountReason
        )
    }
}
