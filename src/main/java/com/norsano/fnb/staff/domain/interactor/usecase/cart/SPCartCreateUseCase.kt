/*
 * Saves a new cart and, on success, records a create sync entry and starts the background worker.
 * The repository's Either is returned to the caller unchanged. The class is open, so subclasses
 * may override run. The sync entry and the worker start happen only on a Right result; a Failure
 * leaves the queue untouched.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

open class SPCartCreateUseCase @Inject constructor(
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

            val apiSync = params.toSyncData("create", SPConstantSync.PRIORITY_CREATE_CART)
            syncRepository.insertIfNeed(config.getDBName(), apiSync)
            // Called after insertIfNeed, so the worker runs with the new entry already queued.
            workerManage.startWork()
        }
        return updateCart
    }
}
