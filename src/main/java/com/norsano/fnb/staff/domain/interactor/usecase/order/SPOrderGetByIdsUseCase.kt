/*
 * Looks up the orders matching a list of ids in the order repository, using the database name that
 * the config repository supplies. The repository's result is always wrapped as a success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

open class SPOrderGetByIdsUseCase @Inject constructor(val repository: SPOrderRepository, val  config: SPConfigRepository):
    UseCase<List<SPMOrder>, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, List<SPMOrder>> {
        // An empty id list is passed through unchanged, so what it returns depends on
        // getOrderByIds.
        return Either.Right(repository.getOrderByIds(config.getDBName(), params))
    }
}
