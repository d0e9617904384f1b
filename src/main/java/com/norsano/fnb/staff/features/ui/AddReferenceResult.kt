/*
 * A stateless singleton callback for a Boolean-or-Failure result; invoking it has no effect.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

object AddReferenceResult : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(result: Either<Failure, Boolean>) {

    }
}
