/*
 * Success callback for an e-invoice save or delete that ignores the result.
 */
package com.norsano.fnb.staff.features.ui

internal object SaveOrDeleteEInvoiceNoop : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean): Unit = Unit
}
