/*
 * Exposes lookup of a single modify set by a String id through the UseCase contract.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.modset

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.modset.SPMPackModifySet
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository

import javax.inject.Inject

open class SPGetModSetByIdUseCase @Inject constructor(val repository: SPModifySetRepository) : UseCase<SPMPackModifySet, String>() {
    /**
     * Every call yields Either.Left with Failure.ResponseError, whatever id is passed, and the
     * repository is not called.
     */
    override suspend fun run(params: String): Either<Failure, SPMPackModifySet> =
        Either.Left(Failure.ResponseError())
}
