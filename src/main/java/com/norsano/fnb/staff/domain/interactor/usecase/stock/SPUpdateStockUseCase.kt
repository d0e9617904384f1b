/*
 * Defines an update-stock use case that shares its input and output types with the insert use
 * case, SPParamUpdateStock in and SPMStockUnitPack out.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateStock
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnitPack
import com.norsano.fnb.staff.domain.repository.SPStockRepository

import javax.inject.Inject

open class SPUpdateStockUseCase @Inject constructor(private val repository: SPStockRepository) : UseCase<SPMStockUnitPack, SPParamUpdateStock>(){
    override suspend fun run(params: SPParamUpdateStock): Either<Failure, SPMStockUnitPack> {
        // Whatever is passed, the result is a Left with Failure.ResponseError, so callers cannot
        // tell an update from an insert by their results.
        return Either.Left(Failure.ResponseError())
    }
}
