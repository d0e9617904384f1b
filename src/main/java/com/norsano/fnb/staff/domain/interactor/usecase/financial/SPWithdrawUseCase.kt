/*
 * Records a cash withdrawal for the open cash session on the device only: the amount becomes a
 * cash-flow row in the local database, a create entry is queued for sync, and the sync worker is
 * started. The session id is read from shared preferences, and when none is stored nothing is
 * saved and a failure is returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.local.pref.AppPrefs.get
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.math.BigDecimal
import javax.inject.Inject

class SPWithdrawUseCase @Inject constructor(
        val repository: SPFinancialRepository,
        val sharedPreferences: SharedPreferences,
        val config: SPConfigRepository,
        val flowRepository: SPCashFlowRepository,
        val workerMange: SPWorkerManage,
        val syncRepository: SPSyncRepository) : UseCase<SPMCashFlow, SPParamCashFlow>() {

    override suspend fun run(params: SPParamCashFlow): Either<Failure, SPMCashFlow> {
        AppPreferences.user
        // The header map is built but not sent anywhere; the withdrawal is stored locally and synced later
        val headers: MutableMap<String, String> =
                hashMapOf("X-Fnb-Token" to (sharedPreferences.get<String>("pref_token") ?: ""))
        // A missing preference and a stored empty string both become empty here, and both lead to
        // the failure branch.
        val cashId = sharedPreferences.get<String>("pref_cash_id") ?: ""
        return if (cashId.isNotEmpty()) {
            // The amount passes through its string form into BigDecimal, the type tag is withdraw,
            // and clientTime is narrowed to Int.
            val item = SPMCashFlow(
                    params.clientId,
                    cashId,
                    "",
                    params.cashierId,
                    params.cashierName, false, BigDecimal(params.money.toString()), "withdraw", "",
                    "", "", params.note, (clientTime).toInt())
            val dbName = config.getDBName()
            // The row is saved before the sync entry is queued and the worker started, so both
            // exist by the time work begins.
            flowRepository.save(dbName, item)
            // The sync record is built from the same item, with action create and the cash-flow
            // create priority.
            val syncData = item.toSyncData(action = "create", priority = SPConstantSync.PRIORITY_CREATE_FLOW)
            syncRepository.insertIfNeed(config.getDBName(), syncData)
            workerMange.startWork()
            Either.Right(item)
        } else {
            // Reached only when no cash id is stored; nothing is written or queued.
            Either.Left(Failure.Error("Có lỗi xảy ra, kiểm tra lại!"))
        }
    }
}
