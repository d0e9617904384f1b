/*
 * Function object that starts the fragment's SmartPos payment when invoked.
 */
package com.norsano.fnb.staff.features.ui.payment

class SmartPosPaymentAction(private val fragment: PaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.handlePayWithSmartPos()
    }
}
