/*
 * Saves a cash session locally and queues it for sync. A params object with an empty status counts
 * as a new session: any current session is closed as "handed", the new id and version go to
 * preferences, and a create sync entry is queued before the save. Any other params are updated in
 * place and queued as an update. Both paths then start the background worker and return the same
 * params object.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject
import kotlinx.coroutines.delay

open class SPInsertOrUpdateCashUseCase
@Inject constructor(
    val repository: SPCashRepository,
    val workerManager: SPWorkerManage,
    val syncRepository: SPSyncRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMCash, SPMCash>() {

    override suspend fun run(params: SPMCash): Either<Failure, SPMCash> {
        // An empty status is the only sign of a new session. Setting "new" here changes the
        // caller's object, which is then saved and returned.
        if (params.status.isEmpty()) {
            params.status = "new"
            val tempCash = repository.findCurrent(config.getDBName())
            // An empty clientId on the current record means no session is open, so nothing is
            // handed over.
            if (tempCash.clientId.isNotEmpty()) {
                // Hand over the currently open cash before opening the new one
                val result = repository.findByIdWithNCPayment(config.getDBName(), tempCash.clientId)
                // If this lookup fails, the old session is left as it is and the new one is still
                // created.
                if (result.isRight) {
                    val updateCash: SPMCash = result.value
                    updateCash.timeEnd = clientTime
                    updateCash.status = "handed"
                    repository.update(config.getDBName(), updateCash)
                    val syncData =
                        updateCash.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_CASH)
                    syncRepository.insertIfNeed(config.getDBName(), syncData)
                }
            }
            // These preference keys are written before the new session is saved.
            AppPrefs.set(sharedPreferences, "pref_cash_id", params.clientId)
            AppPrefs.set(sharedPreferences, "pref_cash_version", params.cashVersion)
            val syncData = params.toSyncData("create", SPConstantSync.PRIORITY_CREATE_CASH)
            syncRepository.insertIfNeed(config.getDBName(), syncData)
            repository.save(config.getDBName(), params)
        } else {
            repository.update(config.getDBName(), params)
            delay(300)
            val syncData = params.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_CASH)
            syncRepository.insertIfNeed(config.getDBName(), syncData)
        }
        // Runs on both paths, after the sync entries are queued.
        workerManager.startWork()
        return Either.Right(params)
    }
}
