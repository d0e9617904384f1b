/*
 * Saves a store setting to the database named by the config repository. It updates the setting
 * when it already has a clientId, and otherwise creates it under a fresh UUID. After a successful
 * write it queues an "update" sync record at maximum priority and starts the background worker. A
 * failed write returns at once and skips both steps.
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
import java.util.UUID
import javax.inject.Inject

class SPUpdateStoreSettingUseCase @Inject constructor(
    val repository: SPStoreSettingRepository,
    val configRepository: SPConfigRepository,
    val workerManage: SPWorkerManage,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMStoreSetting>() {

    override suspend fun run(params: SPMStoreSetting): Either<Failure, Boolean> {

        // Both branches store a copy with dirty reset to 0 and modifiedOn set to the client time,
        // while the object passed in keeps its own values for those fields.
        val result = when {
            // Update
            params.clientId.isNotEmpty() -> {
                repository.updateStoreSetting(
                    configRepository.getDBName(),
                    params.copy(
                        dirty = 0,
                        modifiedOn = getClientTime()
                    )
                )
            }

            // Create
            else -> {
                // The id is set on params itself, not only on the copy, so the sync record built
                // later from params carries the same new id as the stored row.
                params.clientId = UUID.randomUUID().toString()
                repository.createStoreSetting(
                    configRepository.getDBName(),
                    params.copy(
                        dirty = 0,
                        modifiedOn = getClientTime()
                    )
                )
            }
        }

        if (!result.isRight) return result

        syncRepository.insertIfNeed(
            configRepository.getDBName(),
            params.toSyncData("update", SPConstantSync.PRIORITY_MAX_PRIORITY)
        )

        workerManage.startWork()

        return result
    }
}
