/*
 * Stores a chosen tip amount on the payment view model as given.
 */
package com.norsano.fnb.staff.features.ui.payment

class TipCallback(private val fragment: PaymentFragment) : (Double) -> Unit {
    override fun invoke(value: Double) {
        fragment.paymentViewModel.tip = value
    }
}
