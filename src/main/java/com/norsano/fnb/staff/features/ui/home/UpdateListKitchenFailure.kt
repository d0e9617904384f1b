/*
 * Receives a kitchen-list Failure and does nothing, because the body is empty.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

internal object UpdateListKitchenFailure : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
    }
}
