/*
 * Opens a new cash session on this device for a given starting amount. It builds the new record
 * and closes any record the repository reports as current by marking it handed, setting its end
 * time and queuing an update sync. It then stores the new id and version in shared preferences,
 * queues a create sync, saves the record and starts background work. SPCashUpdateUseCase later
 * reads the id stored here under pref_cash_id.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

open class SPCashInsertUseCase @Inject constructor(
    val repository: SPCashRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    val context: Context,
    val workerManager: SPWorkerManage,
    val syncRepository: SPSyncRepository,
    var mConfigRepository: SPConfigRepository
) : UseCase<SPMCash, Double>() {

    override suspend fun run(params: Double): Either<Failure, SPMCash> {
        val newCashClientId = UUID.randomUUID().toString()
        // params is the starting money, and it is converted through its string form, so 150000.5
        // becomes BigDecimal 150000.5 rather than the exact binary expansion of the double.
        val body = SPMCash(
            clientId = newCashClientId,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            userId = mConfigRepository.userId,
            cashierName = mConfigRepository.cashierName,
            initialMoney = BigDecimal(params.toString()),
            timeStart = getClientTime(),
            cashVersion = 1
        )
        body.status = "new"


        // Hand over the cash still open before starting the new one
        val db = config.getDBName()
        val cashSameDevice = repository.findCurrent(db)

        // An empty clientId is treated as no open record, so nothing is handed over and no update
        // sync is queued.
        if (cashSameDevice.clientId.isNotEmpty()) {
            cashSameDevice.timeEnd = getClientTime()
            cashSameDevice.status = "handed"
            repository.update(config.getDBName(), cashSameDevice)

            val sync = cashSameDevice.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_CASH)
            syncRepository.insertIfNeed(config.getDBName(), sync)
        }

        // The preferences are overwritten only after the previous record has been handed, so from
        // here on they point at the new cash session.
        AppPrefs.set(sharedPreferences, "pref_cash_id", body.clientId)
        AppPrefs.set(sharedPreferences, "pref_cash_version", body.cashVersion)

        // Both sync entries are queued and the record is saved before startWork is called.
        body.toSyncData("create", SPConstantSync.PRIORITY_CREATE_CASH).also { sync ->
            syncRepository.insertIfNeed(config.getDBName(), sync)
        }

        repository.save(config.getDBName(), body)
        workerManager.startWork()
        return Either.Right(body)
    }
}
