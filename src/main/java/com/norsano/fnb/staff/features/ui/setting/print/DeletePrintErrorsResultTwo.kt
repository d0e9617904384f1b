/*
 * Routes a second delete result by its side through Either.either: a Failure goes to
 * DeletePrintErrorsTwoFailure and the Boolean flag goes to DeletePrintErrorsTwoSuccess.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object DeletePrintErrorsResultTwo: ((Either<Failure, Boolean>) -> Unit)  {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(
            fnL = DeletePrintErrorsTwoFailure,
            fnR = DeletePrintErrorsTwoSuccess
        )
    }
}
