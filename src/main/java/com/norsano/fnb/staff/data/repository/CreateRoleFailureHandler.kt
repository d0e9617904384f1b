/*
 * Records a received Failure in a shared Ref box so the caller holding that box can read it after
 * the callback runs.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import kotlin.jvm.internal.Ref

internal class CreateRoleFailureHandler(
    private val failure: Ref.ObjectRef<Failure>
) : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
        Either.Left(it)
        failure.element = it
    }
}
