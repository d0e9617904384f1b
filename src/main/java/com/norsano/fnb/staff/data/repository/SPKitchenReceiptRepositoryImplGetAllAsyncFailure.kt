/*
 * A (Failure) -> Unit callback with an empty body, so invoking it changes no state.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

internal object SPKitchenReceiptRepositoryImplGetAllAsyncFailure : (Failure) -> Unit {
    override operator fun invoke(failure: Failure) {
        // Failures are ignored here.
    }
}
