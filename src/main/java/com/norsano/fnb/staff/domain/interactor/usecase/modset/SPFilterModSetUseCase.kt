/*
 * Plugs a modify-set filter step into the shared UseCase contract; it takes an
 * SPParamFilterModifySet and is typed to yield SPMPackModifySets.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.modset

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.modset.SPMPackModifySets
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterModifySet
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository

import javax.inject.Inject

open class SPFilterModSetUseCase @Inject constructor(
    val repository: SPModifySetRepository
) : UseCase<SPMPackModifySets, SPParamFilterModifySet>() {
    /**
     * Returns Either.Left carrying Failure.Error for every input without calling the repository,
     * so callers always take their failure branch.
     */
    override suspend fun run(params: SPParamFilterModifySet): Either<Failure, SPMPackModifySets> =
        Either.Left(Failure.Error())
}
