/*
 * Pushes locally stored cash flow changes to the remote service, one sync record at a time. The
 * run method builds an auth header and looks up the database name once, then for each record loads
 * the cash flow by its client id, maps it to an entity and calls insert or update remotely on the
 * IO dispatcher. Each outcome goes to updateDatabase from SyncWorker with a success flag, and an
 * exception on one record is recorded as a failure without stopping the rest.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowMapper
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SPCashFlowSyncWorker @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val cashFlowRepository: SPCashFlowRepository,
    private val cashMapper: SPParamCashFlowMapper,
    val configRepository: SPConfigRepository,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {
    override suspend fun run(params: List<SPMSync>) {
        Log.v("Jdoe worker", "SPCashFlowSyncWorker run")
        // A missing token becomes an empty string before toHeader, so the remote calls still run
        // with the header built from it.
        val token = sharedPreferences.getString("pref_token", null)
        val header = token.orEmpty().toHeader()
        val dbName = configRepository.getDBName()
        for (sync in params) {
            // The try is per item, so one failing item does not stop the loop, and the catch
            // records it with the false flag, like a remote failure.
            try {
                val spMCashFlow = cashFlowRepository.findById(dbName, sync.clientId)
                // Only the exact string "create" inserts; every other action, including unknown
                // ones, goes to update.
                if (sync.action == "create") {
                    withContext(Dispatchers.IO) {
                        val entity = cashMapper.mapToEntity(spMCashFlow)
                        cashFlowRepository.insertCashRemote(header, entity)
                            .eitherAsync({
                                updateDatabase(false, dbName, sync, it)
                            }, {
                                updateDatabase(true, dbName, sync)
                            })
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        val entity = cashMapper.mapToEntity(spMCashFlow)
                        val result = cashFlowRepository.updateCashRemote(header, entity)
                        result.eitherAsync({
                            // Here the flag comes from result.isRight rather than the fixed false
                            // used in the create branch.
                            updateDatabase(result.isRight, dbName, sync, it)
                        }, {
                            updateDatabase(true, dbName, sync)
                        })
                    }
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so the coroutine stops, rather than the item being
                // recorded as failed and the loop going on.
                if (ex is CancellationException) throw ex
                // mark the sync as not done when it fails
                updateDatabase(false, dbName, sync)
            }
        }
    }

}
