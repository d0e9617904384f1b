/*
 * Reads every kitchen stored for the configured database from the repository and returns the
 * repository's Either result unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import javax.inject.Inject

class SPGetKitchenUseCase @Inject constructor(
        private val repository: SPKitchenRepository,
        val config: SPConfigRepository) : UseCase<List<SPMKitchen>, String>() {
    /**
     * No token header is built and the string parameter is unused. Only the database name chooses
     * what is read.
     */
    override suspend fun run(params: String): Either<Failure, List<SPMKitchen>> {
        return repository.getAll(config.getDBName())
    }
}
