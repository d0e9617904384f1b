/*
 * Clears stored print settings: run passes the caller's list of strings, with the database name
 * read from the config repository on each call, to the settings repository's clean and returns
 * that Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import javax.inject.Inject

open class SPCleanPrintInfoUseCase @Inject constructor(
    val repository: SPPrintSettingRepository,
    val config: SPConfigRepository
) : UseCase<Boolean, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Boolean> {
        return repository.clean(config.getDBName(),params)
    }
}
