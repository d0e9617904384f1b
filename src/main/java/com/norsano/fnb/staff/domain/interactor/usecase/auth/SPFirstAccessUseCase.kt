/*
 * Fetches the latest data for first access from the first-access repository and returns that
 * repository's Boolean or Failure as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.auth

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFirstAccessRepository
import javax.inject.Inject

class SPFirstAccessUseCase @Inject constructor(val firstAccessRepo: SPFirstAccessRepository,
                                               val config: SPConfigRepository) : UseCase<Boolean, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, Boolean> {
        // The database name comes from the config repository and is read again on each run, so
        // whichever name config reports at call time is used.
        return firstAccessRepo.fetchDataLastest(config.getDBName())
    }
}
