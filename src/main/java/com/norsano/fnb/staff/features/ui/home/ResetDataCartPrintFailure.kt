/*
 * Receives a reset-print Failure and does nothing, because the body is empty.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

internal object ResetDataCartPrintFailure : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
    }
}
