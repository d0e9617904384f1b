/*
 * Looks up one area by id in the database that config names and returns whatever the repository
 * gives back as a Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAreaByIdUseCase @Inject constructor(val repository: SPAreaRepository, val config: SPConfigRepository) : UseCase<SPMArea?, String>() {

    /**
     * The result type is nullable, so a missing area arrives as Right(null), not as a Left, and
     * callers must check for null.
     */
    override suspend fun run(params: String): Either<Failure, SPMArea?> {
        val data = repository.findById(config.getDBName(),params)
        return Either.Right(data)
    }

}
