/*
 * Opens or creates the store named by the config repository, without reading its category filter
 * parameter, and then gives back a failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.category

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterCategory
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

/**
 * Opens the category database and always reports a response error.
 */
open class SPFetchCategoryUseCase @Inject constructor(private val repository: SPCategoryRepository,
                                                 val config: SPConfigRepository) : UseCase<Boolean, SPParamFilterCategory>() {

    override suspend fun run(params: SPParamFilterCategory): Either<Failure, Boolean> {
        // createOrOpenDB runs before the return, so the store is touched even though the caller
        // only ever sees the Left value.
        repository.createOrOpenDB(config.getDBName())
        return Either.Left(Failure.ResponseError())
    }
}
