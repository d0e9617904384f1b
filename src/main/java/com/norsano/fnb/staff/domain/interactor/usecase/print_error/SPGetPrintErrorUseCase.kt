/*
 * Reads back the stored print-error records as SPMPrintAgainData by calling the settings
 * repository's getAllPrintError for the database named by the config repository, pairing with
 * SPInsertPrintErrorUseCase, which saves through savePrintErrors on the same repository; the
 * failure or list is returned as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print_error

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import javax.inject.Inject

class SPGetPrintErrorUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val configRepository: SPConfigRepository
) : UseCase<List<SPMPrintAgainData>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMPrintAgainData>> {
        return repository.getAllPrintError(configRepository.getDBName())
    }
}
