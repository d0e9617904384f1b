/*
 * Fetches the areas for a list of ids from the database that config names and returns the
 * repository's list as a Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAreaByIdsUseCase @Inject constructor(val repository: SPAreaRepository, val config: SPConfigRepository) : UseCase<List<SPMArea>, List<String>>() {

    override suspend fun run(params: List<String>): Either<Failure, List<SPMArea>> {
        // The id list goes to findByIds unchanged, so an empty list, repeated ids or unknown ids
        // are handled entirely by the repository.
        val data = repository.findByIds(config.getDBName(), params)
        return Either.Right(data)
    }

}
