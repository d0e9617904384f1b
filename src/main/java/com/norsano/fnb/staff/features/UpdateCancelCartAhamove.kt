package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse

internal class UpdateCancelCartAhamove(private val handle: ((Pair<Boolean, Failure?>) -> Unit)?) : (Either<Failure, SPUpdateCartResponse>) -> Unit {
    override fun invoke(result: Either<Failure, SPUpdateCartResponse>) {
        // The Failure side goes to DataProviderUpdateCancelCartAhamoveFailureHandler and the response to
        // UpdateCancelCartAhamoveSuccess. Both share the same handle.
        result.either(DataProviderUpdateCancelCartAhamoveFailureHandler(handle), UpdateCancelCartAhamoveSuccess(handle))
    }
}
