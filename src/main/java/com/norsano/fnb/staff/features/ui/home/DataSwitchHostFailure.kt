/*
 * Receives a switch-host Failure and does nothing, because the body is empty.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

internal object DataSwitchHostFailure : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
    }
}
