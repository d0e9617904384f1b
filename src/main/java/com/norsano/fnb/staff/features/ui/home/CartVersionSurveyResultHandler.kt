/*
 * Result callback for the survey cart version call whose body is empty, so both success and
 * failure are discarded.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

object CartVersionSurveyResultHandler : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) {}
}
