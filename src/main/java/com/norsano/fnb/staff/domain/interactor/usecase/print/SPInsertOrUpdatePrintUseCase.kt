/*
 * Saves one print setting, inserting it when its clientId is empty and updating it otherwise,
 * after first calling the repository's disableAll for its clientId and applyFor when it is both
 * the default and enabled.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import com.norsano.pos.model.SPMPrint
import java.util.UUID
import javax.inject.Inject

class SPInsertOrUpdatePrintUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val configRepository: SPConfigRepository
) : UseCase<Boolean, SPMPrint>() {
    override suspend fun run(params: SPMPrint): Either<Failure, Boolean> {
        // disableAll runs before the write, so for a new setting it receives the still-empty
        // clientId, since the UUID is only assigned below.
        if (params.isDefault && params.isEnable) {
            repository.disableAll(
                configRepository.getDBName(),
                params.clientId,
                params.applyFor
            )
        }
        if (params.clientId.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            // The id is set on the caller's own object, so the caller sees the generated clientId
            // once run returns.
            params.clientId = uuid
            repository.save(configRepository.getDBName(),params)
        } else {
            repository.update(configRepository.getDBName(),params)
        }
        return Either.Right(true)
    }
}
