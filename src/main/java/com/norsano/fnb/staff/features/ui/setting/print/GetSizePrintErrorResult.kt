/*
 * Reduces a print-error list result to a yes/no signal for the handler. A Failure goes through
 * GetSizePrintErrorFailure, which reports false, and a list goes through GetSizePrintErrorSuccess,
 * which reports whether the list has entries. Both wrappers are built anew on each invoke around
 * the same handler.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData

class GetSizePrintErrorResult(
    private val handler: ((Boolean) -> Unit)
) : ((Either<Failure, List<SPMPrintAgainData>>) -> Unit) {
    override fun invoke(result: Either<Failure, List<SPMPrintAgainData>>) {
        result.either(
            fnL = GetSizePrintErrorFailure(handler),
            fnR = GetSizePrintErrorSuccess(handler)
        )
    }

}
