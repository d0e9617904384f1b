/*
 * Failure branch used by UpdateCartNoSyncDatabase; it neither logs the failure nor reports it to
 * anyone.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure

internal object UpdateCartNoSyncDatabaseFailure : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        // Failures are ignored.
    }
}
