/*
 * Handles a failed menu insert by ignoring the failure entirely.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

class SPMenuObjectMappingRepositoryImplInsertMenuFailure : suspend (Failure) -> Unit {
    override suspend fun invoke(failure: Failure) {}
}
