/*
 * Failure callback for the get-all-roles call that builds an Either.Left from the failure and
 * returns Unit.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object GetAllRolesFailureHandler : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        Either.Left(it)
    }
}
