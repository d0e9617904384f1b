/*
 * Queues a cart deletion for background sync instead of deleting it at once. It writes a sync
 * record built from the cart with the "delete" action and the cancel/delete priority, then starts
 * the sync worker.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.google.gson.Gson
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

class SPDeleteCartUseCase @Inject constructor(
    val repository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    val gson: Gson,
    val configRepository: SPConfigRepository,
    private val workerMange: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMCart>() {

    override suspend fun run(params: SPMCart): Either<Failure, Boolean> {
        return try {
            // The record is written before the worker starts, so the worker finds it when it runs.
            syncRepository.insertIfNeed(
                config.getDBName(),
                params.toSyncData("delete", SPConstantSync.PRIORITY_CANCEL_OR_DELETE_CART)
            )
            workerMange.startWork()
            // True means only that the deletion was queued, not that it has been synced.
            Either.Right(true)
        } catch (ex: Exception) {
            // Any exception from queueing or starting the worker becomes a Failure.Error carrying
            // its message, or a fixed fallback text when the message is null.
            Either.Left(Failure.Error(ex.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }
    }
}
