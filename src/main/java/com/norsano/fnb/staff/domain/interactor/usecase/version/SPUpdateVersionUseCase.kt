/*
 * Hands the pair's string and number, together with the database name from config, to the version
 * repository's update-or-create call and reports success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.version

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPUpdateVersionUseCase @Inject constructor(
    val config: SPConfigRepository,
    val versionRepository: SPVersionRepository
) : UseCase<Boolean, Pair<String, Int>>() {

    override suspend fun run(params: Pair<String, Int>): Either<Failure, Boolean> {
        versionRepository.updateOrCreateVersionObject(config.getDBName(), params.first, params.second)
        // Right(true) is returned whenever the repository call returns normally, and its outcome
        // is not checked; an exception from that call leaves the method before this line.
        return Either.Right(true)
    }
}
