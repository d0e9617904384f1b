package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventCheckVersion
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

/**
 * Pauses the check around funtion, then resumes it and posts a version-check event; message 0
 * means no sync message.
 */
suspend fun <T> runSuspendVersion(
    message: Int = 0,
    funtion: suspend () -> T
): T {
    SPWorkerManage.suspendCheck()
    val result = funtion()
    SPWorkerManage.startCheck()
    EventBus.getDefault().post(SPEventCheckVersion())
    if (message != 0) {
        EventBus.getDefault().post(SPEventSyncMessage(message))
    }
    return result
}
