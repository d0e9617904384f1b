/*
 * Reports a failed print-error lookup to the handler as false, the same value an empty list gives.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

class GetSizePrintErrorFailure(
    private val handler: ((Boolean) -> Unit)
) : ((Failure) -> Unit) {
    override fun invoke(failure: Failure) {
        handler.invoke(false)
    }
}
