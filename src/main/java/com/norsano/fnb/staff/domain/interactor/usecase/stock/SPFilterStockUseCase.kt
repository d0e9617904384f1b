/*
 * Defines a use case that maps SPParamFilterStock to an SPMStocksUnitPack through the UseCase
 * base, with the stock repository injected by the constructor.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterStock
import com.norsano.fnb.staff.domain.model.stock.SPMStocksUnitPack
import com.norsano.fnb.staff.domain.repository.SPStockRepository

import javax.inject.Inject

open class SPFilterStockUseCase @Inject constructor(private val repository: SPStockRepository) : UseCase<SPMStocksUnitPack, SPParamFilterStock>() {
    override suspend fun run(params: SPParamFilterStock): Either<Failure, SPMStocksUnitPack> {
        // For any filter, the result is a Left with Failure.ServerError, so callers get no pack
        // here.
        return Either.Left(Failure.ServerError())
    }
}
