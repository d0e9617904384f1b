/*
 * Builds the mark-paid request parameters from an SPMOrderPayment domain model. The class is
 * provided through javax.inject constructor injection.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import javax.inject.Inject

class SPParamOrderMarkPaidMapper @Inject constructor(): EntityMapper<SPMOrderPayment, SPParamOrderMarkPaid> {
    override fun mapToDomain(entity: SPParamOrderMarkPaid): SPMOrderPayment {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Copies the text and identifier fields as they are and converts the four money amounts to
     * Double. The amounts are then bounded by the parameter's init block. starCashId is not
     * passed, so it keeps its default of null.
     */
    override fun mapToEntity(model: SPMOrderPayment): SPParamOrderMarkPaid {
        // For example, a moneyTopay of -3 yields a moneyToPay of 0.0 in the result, while a
        // negative moneyTip stays negative.
        val moneyToPay: Double = model.moneyTopay.toDouble()
        val tipMoney: Double = model.moneyTip.toDouble()
        val roundingMoney: Double = model.moneyRounding.toDouble()
        val moneyCollected: Double = model.moneyCollected.toDouble()
        return SPParamOrderMarkPaid(
            note = model.note,
            paymentMethodId = model.paymentMethodId,
            receiptNumber = model.receiptNumber,
            paymentStatus = model.paymentStatus,
            referenceNumber = model.referenceNumber,
            moneyCollected = moneyCollected,
            moneyRounding = roundingMoney,
            paymentMethodName = model.paymentMethodName,
            clientId = model.clientId,
            clientTime = model.clientTime,
            moneyTips = tipMoney,
            moneyToPay = moneyToPay,
            deviceId = model.deviceId,
        )
    }
}
