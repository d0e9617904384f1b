/*
 * Checks whether orders tied to one cash id still have sync entries and, if they do, starts the
 * sync worker and pauses before returning. Orders are read by cash id, their client ids are used
 * to find sync rows, and any found row triggers a single worker start. The result is always true,
 * so callers learn nothing from it about whether the sync finished. Both the order list and the
 * sync list are only logged, not returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject
import kotlinx.coroutines.delay

class SPGetOrderByCashIdUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val cancelRepository: SPOrderCancelRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        val listOrder = orderRepository.findByCashId(config.getDBName(), params)
        Log.d("TAG", "run:SPGetOrderByCashIdUseCase  " + listOrder)
        // The sync lookup below matches on clientId; an empty order list gives an empty id list,
        // so the worker is not started.
        val listIds = listOrder.map { it.clientId }
        val listSync = syncRepository.findByIds(
            config.getDBName(),
            listIds
        )
        // Pending sync entries: kick the worker and give it a moment to run
        if (listSync.isNotEmpty()) {
            workerMange.startWork()
            // Unlike SPCreateKBankUseCase, this waits once for 1000 ms and does not recheck the
            // sync rows, so the worker may still be running when this returns.
            delay(1000)
        }
        Log.d("TAG", "run:SPGetOrderByCashIdUseCase  " + listSync)
        return Either.Right(true)
    }
}
