package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object ResetDataCartPrintResult : Function1<Either<Failure, Unit>, Unit> {
    override fun invoke(p1: Either<Failure, Unit>) {
        // Both branches are no-ops, so callers see no outcome.
        p1.either(ResetDataCartPrintFailure, ResetDataCartPrintSuccess)
    }
}
