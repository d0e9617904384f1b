/*
 * Result callback passed along with the item version update; its empty body discards both success
 * and failure.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

object CheckUpdateCodeItemEitherHandler : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(it: Either<Failure, Boolean>) {}
}
