/*
 * Suspending variant of UseCase: invoke executes run in the caller's coroutine and context, then
 * passes its Either straight to onResult before returning.
 */
package com.norsano.fnb.staff.domain.interactor

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

abstract class UseCaseAsync<Type, in Params> {
    abstract suspend fun run(params: Params): Either<Failure, Type>

    suspend operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        onResult(run(params))
    }

    class None
}
