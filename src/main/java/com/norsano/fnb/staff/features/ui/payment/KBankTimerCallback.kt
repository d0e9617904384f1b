/*
 * Stores a timer state on the fragment, sets its mask flag, and reopens the KBank view with the
 * view model's stored order id.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank

class KBankTimerCallback(
    private val fragment: PaymentFragment,
    private val isUsePoint: Boolean,
    private val model: SPMPaymentMethodSettingKBank
) :
    (Boolean?) -> Unit {
    override fun invoke(isTimerOn: Boolean?) {
        // Null input throws a NullPointerException.
        fragment.timer = isTimerOn!!
        fragment.isMask = true
        fragment.setViewForGoToKBank(fragment.paymentViewModel.orderIdd, isUsePoint, model)
    }
}
