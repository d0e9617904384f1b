package com.norsano.fnb.staff.core.di.worker

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one worker class with its injected dependencies; bound per class in WorkerBindingModule.
 */
interface ChildWorkerFactory<T : ListenableWorker> {
    fun create(params: WorkerParameters): T
}
