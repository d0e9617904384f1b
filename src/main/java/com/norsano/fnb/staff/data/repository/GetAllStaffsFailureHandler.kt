/*
 * Failure callback for the get-all-staffs call that builds an Either.Left from the failure and
 * returns Unit.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object GetAllStaffsFailureHandler : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        Either.Left(it)
    }
}
