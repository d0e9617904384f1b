/*
 * Singleton no-argument callback whose invocation does nothing and which keeps no state.
 */
package com.norsano.fnb.staff.features.ui.payment

object PaymentFragmentVnPayFalseAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
