/*
 * Splits a cart database update result: a Boolean goes to handleMenuSuccess, while a Failure goes
 * to UpdateCartNoSyncDatabaseFailure and is dropped there.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class UpdateCartNoSyncDatabase(private val handleMenuSuccess: (Boolean) -> Unit) : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(UpdateCartNoSyncDatabaseFailure, handleMenuSuccess)
    }
}
