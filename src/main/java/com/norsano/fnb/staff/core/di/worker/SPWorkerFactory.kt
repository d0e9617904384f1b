package com.norsano.fnb.staff.core.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * WorkManager's factory (set in SPApplication). Workers bound in WorkerBindingModule are built by
 * their ChildWorkerFactory; for any other class it returns null, so WorkManager builds it itself.
 */
@Singleton
class SPWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val factory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value
            ?: return null
        return factory.get().create(workerParameters)
    }
}
