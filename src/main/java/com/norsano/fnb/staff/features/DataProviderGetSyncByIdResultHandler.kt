/*
 * Splits a sync lookup result. A failure sends handle a default-constructed SPMSync; a success
 * sends the first sync in the list, or null when the list is empty.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.SPMSync

internal class DataProviderGetSyncByIdResultHandler(private val handle: (SPMSync?) -> Unit) : (Either<Failure, List<SPMSync>>) -> Unit {
    override fun invoke(result: Either<Failure, List<SPMSync>>) {
        result.either(DataProviderGetSyncByIdFailureHandler(handle), DataProviderGetSyncByIdSuccessHandler(handle))
    }
}
