/*
 * Pushes locally saved store settings to the server, one pending sync entry at a time. For each
 * entry, run loads the setting by clientId from the database named by the config repository. It
 * maps the setting to a request entity and sends it with an insert or update call on the IO
 * dispatcher. Each outcome goes to the inherited updateDatabase with a success flag and either the
 * left value or the server's modifiedOn.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.parameter.SPParamStoreSettingUpdateMapper
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SPStoreSettingSyncWorker  @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val storeSettingRepository: SPStoreSettingRepository,
    private val paramStoreSettingMapper: SPParamStoreSettingUpdateMapper,
    val configRepository: SPConfigRepository,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {

    override suspend fun run(params: List<SPMSync>) {
        Log.v("Debug worker","storeSettingWorker run")

        // The token and the database name are read once, before the loop, and shared by every
        // entry.
        val token = sharedPreferences.getString("pref_token", null)
        val header = (token ?: "").toHeader()
        val connectionDatabase = configRepository.getDBName()
        for (param in params) {
            val storeSetting = storeSettingRepository.findById(connectionDatabase, param.clientId)
            // A modifiedOn of 0 marks a setting the server has not stored yet, so it is inserted;
            // any other value takes the update path.
            if (storeSetting.modifiedOn == 0L) {
                withContext(Dispatchers.IO) {
                    val result = storeSettingRepository.insertStoreSetting(
                        header,
                        paramStoreSettingMapper.mapToEntity(storeSetting)
                    )
                    // The first lambda passes the left value on as the failure detail; the second
                    // keeps the returned record's modifiedOn.
                    result.eitherAsync({
                        updateDatabase(false, connectionDatabase, param, it)
                    }, {
                        updateDatabase(true, connectionDatabase, param, null, it.modifiedOn)
                    })
                }
            } else {
                withContext(Dispatchers.IO) {
                    val result = storeSettingRepository.updateStoreSetting(
                        header,
                        paramStoreSettingMapper.mapToEntity(storeSetting)
                    )
                    result.eitherAsync({
                        updateDatabase(result.isRight, connectionDatabase, param, it)
                    },{
                        updateDatabase(true, connectionDatabase, param, null, it.modifiedOn)
                    })
                }
            }
        }
    }

}
