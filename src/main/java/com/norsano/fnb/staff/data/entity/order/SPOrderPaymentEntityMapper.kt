/*
 * Translates order payments between the stored Room entity and the SPMOrderPayment domain model,
 * in both directions. Reading turns each Double amount into a BigDecimal. Writing turns the
 * amounts back into Double. Null-tolerant fields get fallbacks so neither side receives nulls it
 * cannot hold.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Carries no state, so one injected instance can be shared by any caller.
 */
class SPOrderPaymentEntityMapper @Inject constructor() : EntityMapper<SPMOrderPayment, SPOrderPaymentEntity> {

    /**
     * BigDecimal.valueOf uses the Double's shortest decimal string, so a stored 0.1 reads back as
     * 0.1 rather than its long binary expansion. depositMoney reaches the same result through
     * toString and toBigDecimal, for example 12.5 becomes "12.5" and then 12.5. A null deposit
     * becomes BigDecimal.ZERO, and a null type or device id becomes an empty string.
     */
    override fun mapToDomain(entity: SPOrderPaymentEntity): SPMOrderPayment {
        return SPMOrderPayment(
            clientId = entity.clientId,
            orderId = entity.orderId,
            moneyCollected = BigDecimal.valueOf(entity.moneyCollected),
            moneyRounding = BigDecimal.valueOf(entity.moneyRounding),
            moneyTip = BigDecimal.valueOf(entity.moneyTip),
            moneyTopay = BigDecimal.valueOf(entity.moneyTopay),
            note = entity.note,
            // Receipt number is carried over as stored
            receiptNumber = entity.receiptNumber,
            paymentMethodId = entity.paymentMethodId,
            paymentMethodName = entity.paymentMethodName,
            paymentStatus = entity.paymentStatus,
            referenceNumber = entity.referenceNumber,
            dirty = entity.dirty,
            clientTime = entity.clientTime,
            isDeleted = entity.isDeleted,
            paymentMethodType = entity.paymentMethodType ?: "",
            depositMoney = entity.depositMoney?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
            deviceId = entity.deviceId ?: "",
            moneyDebit = BigDecimal.valueOf(entity.moneyDebit)
        )
    }

    override fun mapToEntity(model: SPMOrderPayment): SPOrderPaymentEntity {
        // serverId and storeId are neither read by mapToDomain nor passed here, so the entity gets
        // its constructor defaults for both.
        return SPOrderPaymentEntity(
            clientId = model.clientId,
            orderId = model.orderId,
            moneyCollected = model.moneyCollected.toDouble(),
            moneyTip = model.moneyTip.toDouble(),
            moneyTopay = model.moneyTopay.toDouble(),
            moneyRounding = model.moneyRounding.toDouble(),
            note = model.note,
            referenceNumber = model.referenceNumber,
            receiptNumber = model.receiptNumber,
            paymentStatus = model.paymentStatus,
            paymentMethodName = model.paymentMethodName,
            paymentMethodId = model.paymentMethodId,
            clientTime = model.clientTime,
            dirty = model.dirty,
            isDeleted = model.isDeleted ?: false,
            paymentMethodType = model.paymentMethodType,
            depositMoney = model.depositMoney?.toDouble(),
            deviceId = model.deviceId,
            moneyDebit = model.moneyDebit?.toDouble() ?: 0.0,
        )
    }
}
