/*
 * Performs the same update-or-create version write as SPUpdateVersionUseCase and then starts work
 * through the worker manager, so the two calls always run in that order.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.version

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPUpdateVersionWithWorkerUseCase @Inject constructor(
    val config: SPConfigRepository,
    val versionRepository: SPVersionRepository,
    val workerManage: SPWorkerManage
) : UseCase<Boolean, Pair<String, Int>>() {

    override suspend fun run(params: Pair<String, Int>): Either<Failure, Boolean> {
        versionRepository.updateOrCreateVersionObject(
            config.getDBName(),
            params.first,
            params.second
        )
        // This runs only after the version write returns; if that call throws, no work is started.
        workerManage.startWork()
        // Success is reported without checking the outcome of either call.
        return Either.Right(true)
    }
}
