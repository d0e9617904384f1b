/*
 * Receives the success flag of a first delete result and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

internal object DeletePrintErrorsOneSuccess:  ((Boolean) -> Unit) {
    override fun invoke(deleted: Boolean) {
    }
}
