/*
 * Stores each received tip amount in the fragment view model's tipMoney value.
 */
package com.norsano.fnb.staff.features.ui.payment_success

internal class TipMoneyCallback(private val fragment: PaymentSuccessFragment) : (Double) -> Unit {
    override fun invoke(it: Double) {
        fragment.paymentSuccessViewModel.tipMoney.value = it
    }
}
