/*
 * An empty callback that does nothing when invoked, usable as a placeholder action.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

internal object EInvoiceCancelNoop : () -> Unit {
    override fun invoke() {
    }
}
