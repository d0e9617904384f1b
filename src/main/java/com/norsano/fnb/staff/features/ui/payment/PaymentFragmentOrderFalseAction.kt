/*
 * Callback whose invocation does nothing, filling a required no-argument action slot.
 */
package com.norsano.fnb.staff.features.ui.payment

object PaymentFragmentOrderFalseAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
