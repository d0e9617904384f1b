/*
 * Routes a reset-print result to ResetDataCartPrintFailure or ResetDataCartPrintSuccess; both
 * bodies are empty, so neither outcome has any effect.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object ResetDataCartPrintResult : Function1<Either<Failure, Unit>, Unit> {
    override fun invoke(result: Either<Failure, Unit>) {
        result.either(ResetDataCartPrintFailure, ResetDataCartPrintSuccess)
    }
}
