/*
 * Receives the failure side of the first print load and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object HandleGetAllFirstPrintFailure: ((Failure) -> Unit)  {
    override fun invoke(failure: Failure) {
    }
}
