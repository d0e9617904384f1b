/*
 * Refreshes store data, and for some accounts user info, when WorkManager starts this worker. The
 * token stored under pref_token gates the run. If it is set, a coroutine on the IO dispatcher
 * makes the requests in order, each sending the token as a header. When the store fetch reports
 * success, it posts SPEventSyncMessage(14) on EventBus. The nested Factory passes the injected
 * preferences and repositories into each new worker.
 */
package com.norsano.fnb.staff.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsano.fnb.staff.core.di.worker.ChildWorkerFactory
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.LogUtil
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class SPStoreUpdateWorker @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    val sharedPreferences: SharedPreferences,
    val storeRepository: SPStoreRepository,
    val config: SPConfigRepository,
    val deviceRepository: SPDeviceRepository
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val token = sharedPreferences.getString("pref_token", null)
            ?: ""
        // The elvis above maps a missing token to "". So an absent token and an empty one both end
        // the work here with success and no requests.
        if (token.isEmpty()) {
            return Result.success()
        }
        LogUtil.info("Socket startwork Update Store")
        GlobalScope.safeLaunch(Dispatchers.IO) {
            // User info is fetched only for non-owners whose stored account type is exactly
            // "user". A missing type defaults to "" and skips the call.
            if (!config.isOwner) {
                val accountType = sharedPreferences.getString("pref_account_type", "")
                if (accountType == "user") {
                    deviceRepository.getUserInfo(token.toHeader())
                }
            }
            // This runs after the optional user-info call in the same coroutine. The event is
            // posted only when it returns true.
            val isSuccess = storeRepository.getAsyncStoreById(token.toHeader())
            if (isSuccess) {
                EventBus.getDefault().post(SPEventSyncMessage(14))
            }
        }

        // This is reached right after launching. The requests finish later, so their failure never
        // changes the result WorkManager sees.
        return Result.success()
    }

    class Factory @Inject constructor(
        private val context: Provider<Context>,
        private val sharedPreferences: SharedPreferences,
        private val storeRepository: SPStoreRepository,
        private val deviceRepository: SPDeviceRepository,
        private val config: SPConfigRepository
    ) : ChildWorkerFactory<SPStoreUpdateWorker> {
        override fun create(params: WorkerParameters): SPStoreUpdateWorker {
            // The Factory declares deviceRepository before config, but the arguments here follow
            // the constructor's order.
            return SPStoreUpdateWorker(
                context.get(),
                params,
                sharedPreferences,
                storeRepository,
                config,
                deviceRepository
            )
        }
    }
}
