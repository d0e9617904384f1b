/*
 * An empty callback that EInvoiceGetToggle passes to its dialog; invoking it does nothing.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

internal object EInvoiceGetNoop : () -> Unit {
    override fun invoke() {
    }
}
