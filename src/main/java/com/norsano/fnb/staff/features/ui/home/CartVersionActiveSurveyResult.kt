/*
 * Splits a cart-version result: a Failure goes to CartVersionSurveyFailureHandler, and a Boolean
 * goes to CartVersionActiveSurveyTimeUpdate.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object CartVersionActiveSurveyResult : Function1<Either<Failure, Boolean>, Unit> {
    override fun invoke(it: Either<Failure, Boolean>) {
        it.either(CartVersionSurveyFailureHandler, CartVersionActiveSurveyTimeUpdate)
    }
}
