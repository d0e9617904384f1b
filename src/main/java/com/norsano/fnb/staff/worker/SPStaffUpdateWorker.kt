/*
 * Runs a staff refresh when WorkManager starts this worker. The worker reads a client id from its
 * input data and launches a coroutine on the global scope. That coroutine loads the staff record
 * by that id on the IO dispatcher, then sends SPEventSyncMessage(13) through EventBus. The nested
 * Factory builds each worker from a Context provider and the injected SPStaffRepository.
 */
package com.norsano.fnb.staff.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsano.fnb.staff.core.di.worker.ChildWorkerFactory
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.LogUtil
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

class SPStaffUpdateWorker @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    val staffRepository: SPStaffRepository
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val clientId = inputData.getString("CLIENT_ID")
        LogUtil.info("Socket startwork Update staff ---> $clientId")
        // When CLIENT_ID is absent from the input data, nothing is fetched and no message is sent,
        // yet the work still reports success.
        if (clientId != null) {
            GlobalScope.safeLaunch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    staffRepository.getStaffById(clientId)
                }
                EventBus.getDefault().send(SPEventSyncMessage(13))
            }
        }
        // Success is returned once the coroutine is launched, before the fetch ends, so
        // WorkManager sees the work finished whatever the fetch's outcome.
        return Result.success()
    }

    class Factory @Inject constructor(
        private val context: Provider<Context>,
        private val storeRepository: SPStaffRepository
    ) : ChildWorkerFactory<SPStaffUpdateWorker> {
        override fun create(params: WorkerParameters): SPStaffUpdateWorker {
            return SPStaffUpdateWorker(context.get(), params, storeRepository)
        }
    }
}
