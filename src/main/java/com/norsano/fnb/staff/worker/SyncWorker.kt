/*
 * Base for sync jobs that push one SPMSync record and then record the outcome in a named local
 * database through SPSyncRepository. Subclasses implement run. updateDatabase marks the record
 * done, deletes it, or flags it for retry, depending on the result and the failure.
 */
package com.norsano.fnb.staff.worker

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.repository.SPSyncRepository

abstract class SyncWorker<in Params>(val syncRepository: SPSyncRepository) {

    abstract suspend fun run(params: Params)

    /**
     * The operator form lets a worker be called as worker(params); it only delegates to run.
     */
    suspend operator fun invoke(params: Params) {
        run(params)
    }

    /**
     * modified defaults to the current time in whole seconds; for example, 5500 ms becomes 5.
     */
    suspend fun updateDatabase(
        success: Boolean,
        dbName: String,
        sync: SPMSync,
        failure: Failure? = null,
        modified: Long = System.currentTimeMillis() / 1000
    ) {
        Log.v("DevSync", "push result ${sync.type} ${sync.action} $success ${sync.clientId}")
        Log.v("DevSync", "===============================>")

        if (success) {
            SPSocketManage.INSTANCE?.setMPushSyncSuccess(true)
            // Status 1 means pushed; the retry branch below leaves stored records with status 1
            // untouched.
            sync.status = 1
            sync.modified = modified
            syncRepository.update(dbName, sync)
        } else {
            // Only a ServerError yields a message. Other failures, or null, leave the message
            // empty, so they never match the existed check and go to the retry path.
            var errorMessage = ""
            if (failure is Failure.ServerError) {
                errorMessage = failure.message + " " + failure.code // convert failure to error message
            }

            // A server reply saying the order already exists is final, so the local record is
            // removed instead of retried.
            if (errorMessage.contains("{\"errors\":{\"order\":[\"existed\"]}}")) {
                syncRepository.delete(dbName, sync.clientId)
            } else {
                // findById returns every record with this clientId, and the one with the same
                // syncId is picked from them.
                val mSameSync = syncRepository.findById(dbName, sync.clientId)
                val storedSync = mSameSync.find {
                    it.syncId == sync.syncId
                }
                // Retry bookkeeping runs only if the stored copy exists, has a non-empty syncId
                // and is not yet done; status 2 marks the failure and retry counts attempts.
                if (storedSync != null && storedSync.syncId.isNotEmpty() && storedSync.status != 1) {
                    sync.status = 2
                    sync.retry += 1
                    sync.response = errorMessage
                    syncRepository.update(dbName, sync)
                }
            }
        }
    }
}
