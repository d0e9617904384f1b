/*
 * Stores the timer state on the fragment and publishes the received order id through the payment
 * view model.
 */
package com.norsano.fnb.staff.features.ui.payment

class PaymentOrderIdCallback(
    private val fragment: PaymentFragment
) :
    (Boolean, String) -> Unit {
    override fun invoke(isTimerOn: Boolean, orderId: String) {
        fragment.timer = isTimerOn
        fragment.paymentViewModel.orderId.value = orderId
    }
}
