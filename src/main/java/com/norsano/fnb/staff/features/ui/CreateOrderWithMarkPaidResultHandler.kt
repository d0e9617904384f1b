/*
 * Collapses the Either to its side, so a Right reports true even when the Boolean it holds is
 * false.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

class CreateOrderWithMarkPaidResultHandler(val handleSuccess: (Boolean)  -> Unit)
    : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) {
        handleSuccess.invoke(it.isRight)
    }
}
