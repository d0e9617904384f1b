/*
 * Accepts the failure side of an export-data result and does nothing with it.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal object ExportDataFailureHandler : Function1<Failure, Unit> {
  override fun invoke(failure: Failure) {}
}
