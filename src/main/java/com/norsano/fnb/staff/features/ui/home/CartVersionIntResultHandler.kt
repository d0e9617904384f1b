/*
 * Splits the cart version result, sending a failure to the no-op failure handler and the integer
 * to the handler that stores it.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

object CartVersionIntResultHandler : (Either<Failure, Int>) -> Unit {
    override fun invoke(it: Either<Failure, Int>) { it.either(
        CartVersionIntFailureHandler, CartVersionIntSuccessHandler
    ) }
}
