/*
 * Shows the overlay with a wait-for-confirm label and sets waitConfirm; throws if the binding is
 * null.
 */
package com.norsano.fnb.staff.features.ui.payment

import android.view.View
import com.norsano.fnb.staff.R

fun PaymentFragment.showWaitForConfirm() {
    binding!!.rlEnable.visibility = View.VISIBLE
    binding!!.tvPaymentConfirmPayment.text = getString(R.string.wait_for_confirm)
    waitConfirm = true
}
