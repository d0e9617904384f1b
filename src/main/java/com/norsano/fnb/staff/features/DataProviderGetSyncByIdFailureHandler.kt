/*
 * On failure, passes a newly constructed SPMSync rather than null, so handle always receives a
 * non-null value here.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync

internal class DataProviderGetSyncByIdFailureHandler(private val handle: (SPMSync?) -> Unit) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        handle.invoke(SPMSync())
    }
}
