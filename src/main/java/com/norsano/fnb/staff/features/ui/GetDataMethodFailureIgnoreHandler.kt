/*
 * Discards every Failure it receives; no callback runs and nothing reaches the view model.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

// GET_DATA_METHOD
internal object GetDataMethodFailureIgnoreHandler : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        // Ignore
    }
}
