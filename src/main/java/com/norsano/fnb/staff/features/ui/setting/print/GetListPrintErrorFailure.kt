/*
 * Receives the failure side of a print-error list load and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object GetListPrintErrorFailure:  ((Failure) -> Unit) {
    override fun invoke(failure: Failure) {
    }
}
