/*
 * Splits the user lookup result between two handlers: a failure goes to one that ignores it, and
 * the user goes to one whose body is empty.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.auth.SPMUser

object CartVersionUserResultHandler : (Either<Failure, SPMUser>) -> Unit {
    override fun invoke(it: Either<Failure, SPMUser>) { it.either(
        CartVersionUserFailureHandler, CartVersionUserSuccessHandler
    ) }
}
