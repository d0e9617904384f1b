/*
 * Handles a category update request by returning Either.Left with Failure.Error for every
 * parameter value, so callers always take the failure branch; the injected category repository is
 * not consulted on this path.
 */
package com.norsano.fnb.staff.domain.interactor.usecase

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateCategory
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import javax.inject.Inject

open class SPUpdateCategoryUseCase @Inject constructor(
    private val repository: SPCategoryRepository
) : UseCase<SPMCategory, SPParamUpdateCategory>() {

    override suspend fun run(params: SPParamUpdateCategory): Either<Failure, SPMCategory> {
        return Either.Left(Failure.Error())
    }

}
