/*
 * Calls deleteFileError when an export-file-error result succeeds with true; a false value does
 * nothing.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.utils.deleteFileError

internal object ExportFileErrorSuccessHandler : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    if (value) deleteFileError()
  }
}
