/*
 * Saves one order object through the object repository into the database named by the config
 * repository. The repository's Either is returned unchanged, so a failed save reaches the caller
 * as its Failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository

import javax.inject.Inject

open class SPOrderInsertUseCase @Inject constructor(val repository: SPOrderWithObjectRepository, val  config: SPConfigRepository):
    UseCase<Boolean, SPMOrder>() {
    override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {
        return repository.saveOrderObject(config.getDBName(), params)
    }
}
