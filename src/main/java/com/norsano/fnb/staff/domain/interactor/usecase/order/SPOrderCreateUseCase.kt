/*
 * Saves a new order locally, then syncs it to the server directly or through a background queue.
 * One sync record built from the order is queued, and the worker started, when the order awaits a
 * cart update or when a direct sync fails after a successful save. When the direct sync succeeds,
 * the record is stored as already done. The result mirrors the local save unless the direct sync
 * succeeds.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.util.Log

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import com.norsano.fnb.staff.worker.SPOrderSyncWorker
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

class SPOrderCreateUseCase @Inject constructor(val repository: SPOrderWithObjectRepository,
                                               val config: SPConfigRepository,
                                               private val workerMange: SPWorkerManage,
                                               val syncRepository: SPSyncRepository,
                                               private val referenceManager: SPReferenceManager,
                                               val storeRepository: SPStoreRepository,
                                               val orderWorker: SPOrderSyncWorker)
    : UseCase<Boolean, SPMOrder>() {
    override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {
        val order = params

        val db = config.getDBName()
        val sync = order.toSyncData("create", SPConstantSync.PRIORITY_CREATE_ORDER)

        order.items.forEach {
            // Hourly items still open get the current client time as their end time before the
            // order is saved.
            if (it.isBusinessByHour() && it.endTime == null) {
                it.endTime = getClientTime()
            }
        }
        val resourceObject = repository.saveOrderObject(config.getDBName(), order)
        referenceManager.updateNumberCode(mutableListOf(order))
        Log.d("TAG", "run1234: $order")
        // Orders awaiting a cart update skip the direct sync entirely and return the local save
        // result.
        if (order.isWaitUpdateCart) {
            syncRepository.insertIfNeed(db, sync)
            workerMange.startWork()
            return resourceObject
        }
        val resource = orderWorker.execute(sync, db)
        if (!resource.isRight) {
            // Direct sync failed: queue it for the background worker
            if (resourceObject.isRight) {
                syncRepository.insertIfNeed(db, sync)
                workerMange.startWork()
                return resourceObject
            }
            return resourceObject

        } else if (resourceObject.isRight) {
            // Status 1 and the server's modifiedOn mark the record as synced, so no worker is
            // started for it.
            val syncData = sync.apply {
                this.status = 1
                this.modified = (resource.value as SPMOrder).modifiedOn
            }
            syncRepository.insertIfNeed(db, syncData)
            return Either.Right(true)

        }
        // Reached when the direct sync succeeded but the local save failed, and this still reports
        // success.
        return Either.Right(true)
    }
}
