/*
 * Saves a new cart with the action_create action. When that succeeds, it queues a create sync
 * entry at PRIORITY_CREATE_CART in the same database named by config. The repository's Either is
 * returned unchanged, so a Failure skips the sync insert and reaches the caller as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncDataCartOrder
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPCartCreateNewUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) :
    UseCase<Boolean, SPMCart>() {
    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        Log.d("TAG", "vao day ne ${params.discounts}")
        val updateCart = repository.updateCart(config.getDBName(), params, "action_create")
        if (updateCart.isRight) {
            // The entry is built from the whole cart through toSyncDataCartOrder with the action
            // "create".
            val apiSync = params.toSyncDataCartOrder("create", SPConstantSync.PRIORITY_CREATE_CART)
            syncRepository.insertIfNeed(config.getDBName(), apiSync)
        }
        return updateCart
    }
}
