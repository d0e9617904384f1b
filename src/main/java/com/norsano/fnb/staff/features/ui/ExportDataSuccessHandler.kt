/*
 * Accepts the Boolean outcome of a successful export-data result and ignores it.
 */
package com.norsano.fnb.staff.features.ui

internal object ExportDataSuccessHandler : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {}
}
