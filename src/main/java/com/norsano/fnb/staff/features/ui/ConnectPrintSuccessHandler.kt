/*
 * Receives the Boolean success value of a connect-print result and discards it.
 */
package com.norsano.fnb.staff.features.ui

internal object ConnectPrintSuccessHandler : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {}
}
