/*
 * Defines a use case that deletes several stocks, taking SPParamDeleteMultiStock and answering as
 * an Either of Failure or Any.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiStock
import com.norsano.fnb.staff.domain.repository.SPStockRepository

import javax.inject.Inject

open class SPMultiDelStockUseCase @Inject constructor(private val repository: SPStockRepository) : UseCase<Any, SPParamDeleteMultiStock>() {
    override suspend fun run(params: SPParamDeleteMultiStock): Either<Failure, Any> {
        // For any parameter set, the result is a Left holding Failure.ResponseError.
        return Either.Left(Failure.ResponseError())
    }
}
