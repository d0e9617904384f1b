/*
 * Builds the Gson-annotated payment request parameters from a domain order payment, so only the
 * domain-to-parameter direction produces a value.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment

import javax.inject.Inject

class SPParamOrderPaymentMapper @Inject constructor() : EntityMapper<SPMOrderPayment, SPParamOrderPayment> {
    override fun mapToDomain(entity: SPParamOrderPayment): SPMOrderPayment {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderPayment): SPParamOrderPayment {
        return SPParamOrderPayment(
            note = model.note,
            paymentMethodId = model.paymentMethodId,
            receiptNumber = model.receiptNumber,
            referenceNumber = model.referenceNumber,
            moneyCollected = model.moneyCollected.toDouble(),
            moneyRounding = model.moneyRounding.toInt(),
            moneyTips = model.moneyTip.toDouble(),
            moneyToPay = model.moneyTopay.toDouble(),
            paymentStatus = model.paymentStatus,
            paymentMethodName = model.paymentMethodName,
            clientId = model.clientId,
            clientTime = model.clientTime,
            paymentMethodType = model.paymentMethodType,
            depositMoney = model.depositMoney?.toDouble(),
            discountVale = model.discountedValue?.toDouble(),
            discountPoint = model.discountPoint?.toInt() ?: 0,
            totalPrice = model.totalPrice?.toDouble(),
            startCashId = model.startCashId,
            moneyDebit = model.moneyDebit?.toDouble()
        )
    }
}
