/*
 * Loads one order by id from local storage rather than the server. `run` passes the database name
 * from the config repository with the id to the repository's `getById` and returns its `Either`,
 * success or failure, unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import javax.inject.Inject

open class SPOrderGetByIdUseCase @Inject constructor(val repository:SPOrderWithObjectRepository,
                                                     val config: SPConfigRepository) : UseCase<SPMOrder, String>() {

    override suspend fun run(params: String): Either<Failure, SPMOrder> {
        return repository.getById(config.getDBName(),params)
    }
}
