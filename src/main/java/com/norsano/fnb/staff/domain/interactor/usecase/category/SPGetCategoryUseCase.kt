/*
 * Loads every category from the store whose name the config repository supplies and returns the
 * repository's Either as it is, with no filtering or mapping.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.category

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPGetCategoryUseCase @Inject constructor(private val repository: SPCategoryRepository,
                                                    val config: SPConfigRepository) : UseCase<List<SPMCategory>?, UseCase.None?>() {
    /**
     * params is not read and may be null; the nullable list type lets a successful read carry no
     * list.
     */
    override suspend fun run(params: None?): Either<Failure, List<SPMCategory>?> {
        return repository.getAll(config.getDBName())
    }
}
