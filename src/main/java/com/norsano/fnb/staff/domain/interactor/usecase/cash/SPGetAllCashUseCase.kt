/*
 * Returns every cash record from the local database named by the config repository, passing on the
 * repository's Either result unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class SPGetAllCashUseCase @Inject constructor(val repository: SPCashRepository,
                                           val config: SPConfigRepository)
    : UseCase<List<SPMCash>, Boolean>() {

    /**
     * The Boolean params value is not used; only the database name affects the result.
     */
    override suspend fun run(params: Boolean): Either<Failure, List<SPMCash>> {
        return repository.getAll(config.getDBName())
    }

}
