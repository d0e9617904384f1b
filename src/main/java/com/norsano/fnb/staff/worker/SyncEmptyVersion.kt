package com.norsano.fnb.staff.worker

/**
 * Does nothing: no fetch, no version comparison and no sync event.
 */
private suspend fun SPCheckVersionWorker.SyncEmptyVersion() {}
