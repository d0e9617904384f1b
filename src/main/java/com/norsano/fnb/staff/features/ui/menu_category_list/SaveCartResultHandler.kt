/*
 * A shared singleton callback for a cart save result that discards both the Failure and the
 * Boolean side of the Either.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object SaveCartResultHandler: (Either<Failure, Boolean>) -> Unit {
  override fun invoke(it: Either<Failure, Boolean>) {
    // The save result is ignored
  }
}
