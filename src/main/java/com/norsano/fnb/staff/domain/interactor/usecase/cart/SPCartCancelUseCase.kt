/*
 * Marks a cart as cancelled and schedules that change for upload. The cart row is updated first,
 * then the cancel record, each in the database named by configRepository. A sync entry from
 * cancelInfo at PRIORITY_CANCEL_OR_DELETE_CART is queued, and the worker is started, only when the
 * cancel record also succeeds.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartCancelRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPCartCancelUseCase @Inject constructor(
    val cartCancelRepository: SPCartCancelRepository,
    val cartRepository: SPCartRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) :
    UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        val updateCart = cartRepository.update(configRepository.getDBName(), params)
        if (updateCart) {
            // cancelInfo must be non-null here; the !! throws otherwise, with the cart row already
            // written.
            val either = cartCancelRepository.updateCartCancel(configRepository.getDBName(), params.cancelInfo!!)
            if (either.isRight) {
                params.cancelInfo!!.let {
                    val apiSync = it.toSyncData("cancel", SPConstantSync.PRIORITY_CANCEL_OR_DELETE_CART)
                    syncRepository.insertIfNeed(configRepository.getDBName(), apiSync)
                }
                // Runs after insertIfNeed, so the queued cancel entry exists when work starts.
                workerManage.startWork()
            }
            return either
        } else {
            // When the cart update returns false, the result is Right(false) rather than a
            // Failure.
            return Either.Right(false)
        }
    }
}
