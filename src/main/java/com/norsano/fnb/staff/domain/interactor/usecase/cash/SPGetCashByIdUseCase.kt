/*
 * Looks up one cash record by id in the local database named by the config repository, through the
 * findByIdWithNCPayment query.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class SPGetCashByIdUseCase @Inject constructor(val repository: SPCashRepository, val config : SPConfigRepository)
    : UseCase<SPMCash, String>() {

    /**
     * params is the id; any failure comes back as the repository's Left without change.
     */
    override suspend fun run(params: String): Either<Failure, SPMCash> {
        return repository.findByIdWithNCPayment(config.getDBName(), params)
    }
}
