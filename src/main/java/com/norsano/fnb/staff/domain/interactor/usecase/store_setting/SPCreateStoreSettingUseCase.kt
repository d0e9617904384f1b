/*
 * Creates a store setting locally. Only when the repository reports success does it queue a sync
 * record at the maximum priority and start background work. The saved record is a copy of the
 * input with modifiedOn set to the client time. The caller gets back the repository's own Either
 * unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPCreateStoreSettingUseCase @Inject constructor(
    val repository: SPStoreSettingRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val syncRepository: SPSyncRepository,
) :
    UseCase<Boolean, SPMStoreSetting>() {

    override suspend fun run(params: SPMStoreSetting): Either<Failure, Boolean> {
        // copy leaves params untouched, so only the persisted record carries the new modifiedOn.
        val createStore = params.copy(modifiedOn = getClientTime())
        val either = repository.createStoreSetting(config.getDBName(), createStore)

        // On a Left nothing is queued and no worker starts, so a failed write never produces a
        // sync entry.
        if (either.isRight) {
            // the sync record is built from the setting as passed in, not the stamped copy
            syncRepository.insertIfNeed(
                config.getDBName(),
                params.toSyncData("create", priority = SPConstantSync.PRIORITY_MAX_PRIORITY)
            )
            // Runs after insertIfNeed, so the work starts with the sync record already queued.
            workerMange.startWork()
        }
        return either
    }
}
