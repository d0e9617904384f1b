/*
 * Pushes locally queued cash changes to the remote service and records the outcome of each one
 * through the inherited updateDatabase. For each sync entry, in list order, it loads the local
 * cash record including NC payments and maps it to the remote model. It then calls insert for the
 * "create" action and update for any other action. Each remote result is handled with eitherAsync:
 * success passes the server's modifiedOn, and failure passes the Failure.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashMapper
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SPCashSyncWorker @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val cashRepository: SPCashRepository,
    private val cashMapper: SPParamCashMapper,
    val configRepository: SPConfigRepository,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {

    override suspend fun run(params: List<SPMSync>) {
        Log.v("Minhlt worker", "SPCashSyncWorker run")
        // A missing token becomes an empty string before toHeader, so no null reaches the header.
        val authorization =
            AppPrefs.getPrefString("pref_token", sharedPreferences).orEmpty().toHeader()
        // The database name is read once and used for every entry's lookup, update and delete.
        val datasource = configRepository.getDBName()

        params.forEach { sync ->
            val existedEntity = cashRepository.findByIdIncludingNCPayment(datasource, sync.clientId)
            // Cash records without a device id are only marked as synced and removed locally
            if (existedEntity.deviceId.isEmpty()) {
                // The entry is reported as synced before its local row is deleted, and no remote
                // call is made for it.
                updateDatabase(true, datasource, sync)
                cashRepository.delete(datasource, sync.clientId)
                // This only skips to the next entry; run keeps going through the rest of params.
                return@forEach
            }

            // Any action other than "create", including an unknown string, takes the update path.
            when (sync.action) {
                "create" -> withContext(Dispatchers.IO) {
                    cashRepository.insertCashRemote(
                        header = authorization,
                        model = cashMapper.mapToEntity(existedEntity)
                    )
                        .eitherAsync(
                            fnL = { failure ->
                                updateDatabase(
                                    success = false,
                                    dbName = datasource,
                                    sync = sync,
                                    failure = failure,
                                )
                            },
                            fnR = { cash ->
                                updateDatabase(
                                    success = true,
                                    dbName = datasource,
                                    sync = sync,
                                    modified = cash.modifiedOn
                                )
                            }
                        )
                }
                else -> withContext(Dispatchers.IO) {
                    // The result is kept in a variable so the failure branch can read isRight,
                    // which is false inside fnL, so success is passed as false.
                    val result = cashRepository.updateCashRemote(
                        header = authorization,
                        model = cashMapper.mapToEntity(existedEntity)
                    )
                    result
                        .eitherAsync(fnL = { failure ->
                            if (failure is Failure.ServerError
                                && failure.message.contains("can't update handed cash")
                            ) {
                                // A server error whose message contains "can't update handed cash"
                                // is recorded as a successful sync, with no failure and no
                                // modified time.
                                updateDatabase(true, datasource, sync)
                            } else {
                                updateDatabase(
                                    success = result.isRight,
                                    dbName = datasource,
                                    sync = sync,
                                    failure = failure
                                )
                            }
                        }
                            , fnR = { cash ->
                                updateDatabase(
                                    success = true,
                                    dbName = datasource,
                                    sync = sync,
                                    modified = cash.modifiedOn
                                )
                            })
                }
            }
        }
    }
}
