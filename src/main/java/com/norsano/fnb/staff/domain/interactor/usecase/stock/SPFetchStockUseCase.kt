/*
 * Defines a stock fetch use case that, given SPParamFilterStock, first asks the stock repository
 * to create or open the database named by the config repository, then reports its outcome as an
 * Either.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterStock
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStockRepository

import javax.inject.Inject

open class SPFetchStockUseCase @Inject constructor(private val repository: SPStockRepository,val config : SPConfigRepository) : UseCase<Boolean, SPParamFilterStock>() {
    override suspend fun run(params: SPParamFilterStock): Either<Failure, Boolean> {
        // The database name is read from config on each call, so this open step runs before any
        // result is built.
        repository.createOrOpenDB(config.getDBName())
        // Once createOrOpenDB returns, the result is a Left with Failure.Error, so no Boolean
        // reaches the caller.
        return Either.Left(Failure.Error())
    }
}
