/*
 * An empty callback that EInvoiceSubmitToggle passes to its dialog; invoking it does nothing.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

internal object EInvoiceSubmitNoop : () -> Unit {
    override fun invoke() {
    }
}
