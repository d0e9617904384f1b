/*
 * Receives the failure side of a second delete result and takes no action on it.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object DeletePrintErrorsTwoFailure: ((Failure) -> Unit)  {
    override fun invoke(failure: Failure) {
    }
}
