/*
 * Callback that accepts a Failure and drops it, since its invoke body is empty.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal object UpdateKitchenFailureIgnorer : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
    }
}
