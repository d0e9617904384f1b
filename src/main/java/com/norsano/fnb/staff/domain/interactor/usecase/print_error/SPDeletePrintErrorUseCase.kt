/*
 * Deletes selected print-error records: the caller's list of strings goes, with the current
 * database name, to the settings repository's deletePrintErrors, whose Either, failure or
 * true/false, is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print_error

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import javax.inject.Inject

class SPDeletePrintErrorUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val configRepository: SPConfigRepository
) : UseCase<Boolean, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Boolean> {
        return repository.deletePrintErrors(configRepository.getDBName(),params)
    }
}
