/*
 * Removes the pending sync records for an order, deleting them from the configured database first
 * by the order's clientId and then by its cartId.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPDeleteSyncCartOrderUseCase @Inject constructor(
    val repository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMOrder>() {

    override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {
        // Deleting under both clientId and cartId clears records stored under either id; the two
        // calls run in turn and neither result is checked.
        syncRepository.delete(configRepository.getDBName(), params.clientId)
        syncRepository.delete(configRepository.getDBName(), params.cartId)
        // Always returns true; an exception thrown by the repository goes up to the caller instead
        // of becoming a Left.
        return Either.Right(true)
    }
}
