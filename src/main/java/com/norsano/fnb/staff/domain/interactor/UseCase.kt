/*
 * Base for use cases: invoke starts run on the IO dispatcher in GlobalScope and returns at once,
 * then delivers the awaited Either to onResult on the main dispatcher.
 */
package com.norsano.fnb.staff.domain.interactor

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

abstract class UseCase<Type, in Params> {
    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        // GlobalScope jobs are not cancelled along with any caller.
        val job = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.safeLaunch(Dispatchers.Main) { onResult(job.await()) }
    }

    class None
}
