/*
 * Opens the KBank payment view for a received order id, using the point flag and KBank settings
 * given at construction; the timer flag is ignored.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank

class KBankOrderIdCallback(
    private val fragment: PaymentFragment,
    private val isUsePoint: Boolean,
    private val model: SPMPaymentMethodSettingKBank
) : (Boolean, String) -> Unit {
    override fun invoke(isTimer: Boolean, orderId: String) {
        fragment.setViewForGoToKBank(orderId, isUsePoint, model)
    }
}
