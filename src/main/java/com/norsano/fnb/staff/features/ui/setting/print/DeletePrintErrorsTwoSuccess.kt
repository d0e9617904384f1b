/*
 * Receives the success flag of a second delete result and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

internal object DeletePrintErrorsTwoSuccess:  ((Boolean) -> Unit) {
    override fun invoke(deleted: Boolean) {
    }
}
