/*
 * Writes a cart locally without queuing any sync record. A cart with an empty status is written as
 * "action_create", and any other status goes to updateError. Neither repository result is
 * inspected, so Right(true) is returned whatever the write did.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

class SPCartUpdateNoSaveSyncUseCase @Inject constructor(
    val repository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        // The comparison is exact, so a status of only spaces still takes the updateError path.
        if (params.status == "") {
            repository.updateCart(configRepository.getDBName(), params, "action_create")
        } else {
            repository.updateError(configRepository.getDBName(), params)
        }
        return Either.Right(true)
    }
}
