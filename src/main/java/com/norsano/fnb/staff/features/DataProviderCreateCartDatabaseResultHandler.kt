/*
 * Unwraps an Either result: a Failure goes to the empty
 * DataProviderCreateCartDatabaseFailureHandler, and a Boolean goes to the supplied
 * handleMenuSuccess.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class DataProviderCreateCartDatabaseResultHandler(private val handleMenuSuccess: (Boolean) -> Unit) : (Either<Failure, Boolean>) -> Unit {

  override fun invoke(result: Either<Failure, Boolean>) {
    result.either(DataProviderCreateCartDatabaseFailureHandler, handleMenuSuccess)
  }
}
