/*
 * Receives the Boolean success value of a print result and discards it.
 */
package com.norsano.fnb.staff.features.ui

internal object PrintSuccessHandler : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {}
}
