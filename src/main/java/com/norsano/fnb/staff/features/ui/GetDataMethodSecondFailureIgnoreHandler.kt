/*
 * Discards every Failure from the second method fetch; no callback runs and nothing is reported.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

// GET_DATA_METHOD_SECOND
internal object GetDataMethodSecondFailureIgnoreHandler : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        // Ignore
    }
}
