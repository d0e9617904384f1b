/*
 * Routes a first delete result by its side through Either.either: a Failure goes to
 * DeletePrintErrorsOneFailure and the Boolean flag goes to DeletePrintErrorsOneSuccess.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object DeletePrintErrorsResultOne: ((Either<Failure, Boolean>) -> Unit)  {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(
            fnL = DeletePrintErrorsOneFailure,
            fnR = DeletePrintErrorsOneSuccess
        )
    }
}
