/*
 * Looks up the sync records for the given id in the configured database and returns them wrapped
 * in Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.sync

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject

open class SPGetSyncInfoUseCase @Inject constructor(
    val syncRepository: SPSyncRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMSync>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMSync>> {
        // run always returns Right here, and the string parameter goes straight to findById as the
        // id.
        return Either.Right(syncRepository.findById(config.getDBName(), params))
    }
}
