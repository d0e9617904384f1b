/*
 * Reports, as a Right value, whether the sync table of the configured database holds no records.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.sync

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject

class SPCheckSyncTableIsEmptyUseCase @Inject constructor(
    val syncRepository: SPSyncRepository,
    val config: SPConfigRepository
) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        // getAll is called a second time to read the list. If the first call fails, the table
        // counts as empty and the result is Right(true) rather than a Left.
        val allSync = if (syncRepository.getAll(config.getDBName()).isRight) {
            syncRepository.getAll(config.getDBName()).value
        } else listOf()

        return Either.Right(allSync.isEmpty())
    }
}
