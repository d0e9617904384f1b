/*
 * Failure callback that accepts a Failure and takes no action on it.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure

internal object DataProviderCreateCartNewDatabaseFailureHandler : (Failure) -> Unit {
  override fun invoke(failure: Failure) {
  }
}
