/*
 * Callback that ignores its Void input and always reports success with true.
 */
package com.norsano.fnb.staff.data.repository

private object SPInsertEInvoiceCallback : (Void) -> Boolean {
    override fun invoke(it: Void): Boolean {
        return true
    }
}
