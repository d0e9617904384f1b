/*
 * An action whose body is empty, so invoking it has no effect.
 */
package com.norsano.fnb.staff.features.ui.home

internal object EInvoiceErrorDialogAction : Function0<Unit> {
    override fun invoke() {
    }
}
