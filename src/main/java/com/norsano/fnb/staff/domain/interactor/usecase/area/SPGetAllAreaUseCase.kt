/*
 * Loads every area for the current store database: the name comes from the config repository, is
 * passed to the area repository together with the fixed value 20, and that call's Either result is
 * returned as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAllAreaUseCase @Inject constructor(
    val repository: SPAreaRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMArea>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMArea>> {
        return repository.getAll(config.getDBName(), 20)
    }

}
