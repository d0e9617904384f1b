/*
 * Builds and enqueues one-time WorkManager requests that update store or staff data, each tagged
 * so its state can be queried later. Both start methods pack their argument into input Data,
 * require a connected network, and enqueue under a fixed unique name with REPLACE. They do this
 * only when no work with the same tag is RUNNING. The status checks block on WorkManager's future,
 * so the calling thread waits until the query completes.
 */
package com.norsano.fnb.staff.worker.utils

import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.worker.SPStaffUpdateWorker
import com.norsano.fnb.staff.worker.SPStoreUpdateWorker
import java.util.concurrent.ExecutionException

object SPWorkerProvider {
    /**
     * Shared by both requests: the work stays enqueued until a network connection exists.
     */
    private val myConstraints: Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * dirty reaches the worker under TAG_DIRTY, and 0 is sent when the caller omits it.
     */
    fun startUpdateStoreWorker(dirty: Int = 0) {
        val data = Data.Builder()
            .putInt(SPWorkConstant.TAG_DIRTY, dirty)
            .build()

        val updateStoreWorker =
            OneTimeWorkRequest.Builder(SPStoreUpdateWorker::class.java)
                .setConstraints(myConstraints)
                .addTag(SPWorkConstant.TAG_UPDATE_STORE)
                .setInputData(data)
                .build()
        // Skipped while a store update is RUNNING. If one is only ENQUEUED, REPLACE cancels it,
        // and this request with the newer dirty value takes its place.
        if (!isWorkScheduled(SPWorkConstant.TAG_UPDATE_STORE)) {
            WorkManager.getInstance(SPApplication.getInstance())
                .enqueueUniqueWork(
                    "SyncWorker add or update store",
                    ExistingWorkPolicy.REPLACE, updateStoreWorker
                )
        }
    }

    fun startUpdateStaffInfo(clientId: String) {
        val data = Data.Builder()
            .putString(SPWorkConstant.TAG_ID, clientId)
            .build()

        val updateStaffInfoWorker =
            OneTimeWorkRequest.Builder(SPStaffUpdateWorker::class.java)
                .setConstraints(myConstraints)
                .addTag(SPWorkConstant.TAG_UPDATE_STAFF)
                .setInputData(data)
                .build()
        // This is the same guard as the store path: a running staff update is left alone, and a
        // queued one is replaced by this clientId.
        if (!isWorkScheduled(SPWorkConstant.TAG_UPDATE_STAFF)) {
            WorkManager.getInstance(SPApplication.getInstance())
                .enqueueUniqueWork(
                    "SyncWorker add or update staff",
                    ExistingWorkPolicy.REPLACE, updateStaffInfoWorker
                )
        }
    }

    /**
     * Returns true if any work with the tag is RUNNING. Enqueued, finished or absent work gives
     * false, as does a failed or interrupted query.
     */
    private fun isWorkScheduled(tag: String): Boolean {
        val instance = WorkManager.getInstance(SPApplication.getInstance())
        val statuses: ListenableFuture<List<WorkInfo>> = instance.getWorkInfosByTag(tag)
        return try {
            var running = false
            // get() blocks until WorkManager answers.
            val workInfoList: List<WorkInfo> = statuses.get()
            for (workInfo in workInfoList) {
                val state = workInfo.state
                running = running || state == WorkInfo.State.RUNNING
                Log.v("Dev", "isWorkScheduled $tag $state")
            }
            running
        } catch (e: ExecutionException) {
            e.printStackTrace()
            false
        } catch (e: InterruptedException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Like isWorkScheduled, but ENQUEUED also counts. For example, the states [SUCCEEDED,
     * ENQUEUED] give true, while [SUCCEEDED] gives false.
     */
    fun isWorkScheduledOrRunning(tag: String): Boolean {
        val instance = WorkManager.getInstance(SPApplication.getInstance())
        val statuses: ListenableFuture<List<WorkInfo>> = instance.getWorkInfosByTag(tag)
        return try {
            var running = false
            val workInfoList: List<WorkInfo> = statuses.get()
            Log.v("Dev", "isWorkScheduled $tag ${workInfoList.size}")
            for (workInfo in workInfoList) {
                val state = workInfo.state
                // running is overwritten on each pass, so the break is what keeps a true result
                // from being reset by a later entry.
                running =
                    (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED)
                Log.v("Dev", "isWorkScheduled $tag $state")
                if (running) {
                    break
                }
            }
            running
        } catch (e: ExecutionException) {
            e.printStackTrace()
            false
        } catch (e: InterruptedException) {
            e.printStackTrace()
            false
        }
    }
}
