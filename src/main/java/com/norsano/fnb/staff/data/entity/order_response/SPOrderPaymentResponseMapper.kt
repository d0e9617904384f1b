/*
 * Maps a server payment record to the domain SPMOrderPayment, turning every null text into an
 * empty string and every null amount into zero.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderPaymentResponseMapper @Inject constructor(): EntityMapper<SPMOrderPayment,SPOrderPaymentResponse> {
    /**
     * Amounts go through BigDecimal(Double), which keeps the double's exact binary value, so 0.1
     * becomes 0.1000000000000000055…. The debit is first truncated with toLong, so 1500.75 becomes
     * 1500.
     */
    override fun mapToDomain(entity: SPOrderPaymentResponse): SPMOrderPayment {
        // When the receipt number is null or empty and the deposit is above zero (for example
        // 50000.0), a "DEPO - " id is built with getRandomId(). A zero or null deposit keeps an
        // empty receipt number.
        return SPMOrderPayment(
            clientId = entity.clientId ?: "", moneyCollected = BigDecimal(entity.moneyCollected),
            moneyRounding = BigDecimal(entity.moneyRounding ?: 0.0), moneyTip = BigDecimal(entity.moneyTips ?: 0.0),
            moneyTopay = BigDecimal(entity.moneyToPay ?: 0.0), note = entity.note ?: "",
            paymentMethodId = entity.paymentMethodId ?: "", paymentStatus = entity.paymentStatus ?: "",
            receiptNumber = if (entity.receiptNumber.isNullOrEmpty() && (entity.depositMoney?:0.0) > 0) "DEPO - ${getRandomId()}" else entity.receiptNumber ?:"",
            paymentMethodName = entity.paymentMethodName ?: "",
            referenceNumber = entity.referernceNumber ?: "", clientTime = entity.clientTime,
            depositMoney = BigDecimal(entity.depositMoney ?: 0.0),
            deviceId = entity.deviceId?:"" , paymentMethodType = entity.paymentMethodType ?: "",
            moneyDebit = entity.moneyDebit?.toLong()?.let { BigDecimal(it) } ?: BigDecimal(0))
    }

    override fun mapToEntity(model: SPMOrderPayment): SPOrderPaymentResponse {
        TODO("not implemented")
    }
}
