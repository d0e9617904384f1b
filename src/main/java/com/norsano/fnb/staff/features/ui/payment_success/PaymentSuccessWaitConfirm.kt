/*
 * Suspend extensions that switch PaymentSuccessFragment's completion text to a wait-for-confirm
 * state and show a countdown.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import android.view.View
import com.norsano.fnb.staff.R

internal suspend fun PaymentSuccessFragment.showWaitConfirm() {
    binding!!.rlEnable.visibility = View.VISIBLE
    binding!!.tvPaymentSuccessComplete.text = getString(R.string.wait_for_confirm)
    waitConfirm = true
}

internal suspend fun PaymentSuccessFragment.updateTimerText() {
    // While timer is on and realTime is below 6, the text counts down; for example, realTime 2
    // shows 4.
    if (realTime < 6 && timer) {
        binding!!.tvPaymentSuccessComplete.text =
            getString(R.string.payment_confirm_payment_new, 6 - realTime)
    }
}
