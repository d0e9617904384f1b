/*
 * A Dagger module that puts each worker's Factory into a map keyed by the worker class, so a
 * ChildWorkerFactory can be looked up by class to build SPStaffUpdateWorker or
 * SPStoreUpdateWorker.
 */
package com.norsano.fnb.staff.worker.di

import androidx.work.ListenableWorker
import com.norsano.fnb.staff.core.di.worker.ChildWorkerFactory
import com.norsano.fnb.staff.core.di.worker.WorkerKey
import com.norsano.fnb.staff.worker.SPStaffUpdateWorker
import com.norsano.fnb.staff.worker.SPStoreUpdateWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(SPStaffUpdateWorker::class)
    fun bindSPStaffUpdateWorker(factory: SPStaffUpdateWorker.Factory): ChildWorkerFactory<out ListenableWorker>

    @Binds
    @IntoMap
    @WorkerKey(SPStoreUpdateWorker::class)
    fun bindSPStoreUpdateWorker(factory: SPStoreUpdateWorker.Factory): ChildWorkerFactory<out ListenableWorker>
}
