/*
 * Dispatches an export-file-error Either result: a Failure goes to ExportFileErrorFailureHandler,
 * which ignores it, and a Boolean goes to ExportFileErrorSuccessHandler.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

private object ExportFileErrorResultHandler : Function1<Either<Failure, Boolean>, Unit> {
  override fun invoke(result: Either<Failure, Boolean>) {
    result.either(
      ExportFileErrorFailureHandler,
      ExportFileErrorSuccessHandler
    )
  }
}
