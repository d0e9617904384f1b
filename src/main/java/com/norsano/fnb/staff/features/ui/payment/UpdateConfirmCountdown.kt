/*
 * While the timer runs, shows seconds left out of six; realTime 2 shows 4, while realTime 6 leaves
 * the text unchanged.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.R

fun PaymentFragment.updateConfirmCountdown() {
    if (realTime < 6 && timer) {
        val secondsLeft = 6 - realTime
        binding!!.tvPaymentConfirmPayment.text =
            getString(R.string.payment_confirm_payment_new, secondsLeft)
    }
}
