/*
 * Routes a print Either result: a Failure goes to PrintFailureHandler and a Boolean to
 * PrintSuccessHandler, and neither acts on it.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

private object PrintResultHandler : Function1<Either<Failure, Boolean>, Unit> {
  override fun invoke(result: Either<Failure, Boolean>) {
    result.either(
      PrintFailureHandler,
      PrintSuccessHandler
    )
  }
}
