/*
 * Receives the failure side of a first delete result and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object DeletePrintErrorsOneFailure: ((Failure) -> Unit)  {
    override fun invoke(failure: Failure) {
    }
}
