/*
 * Loads every stored print setting: run ignores its None parameter, reads the current database
 * name from the config repository and returns the settings repository's getAll result, failure or
 * list of SPMPrint, as it comes.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import com.norsano.pos.model.SPMPrint
import javax.inject.Inject

open class SPGetAllPrintUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMPrint>, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, List<SPMPrint>> {
        return repository.getAll(config.getDBName())
    }
}
