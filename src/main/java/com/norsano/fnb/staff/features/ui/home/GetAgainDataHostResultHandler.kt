/*
 * Splits the host data refetch result, sending a failure to the no-op failure handler and the
 * boolean to the empty success handler.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

object GetAgainDataHostResultHandler : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) { it.either(
        GetAgainDataHostFailureHandler,
        GetAgainDataHostSuccessHandler
    ) }
}
