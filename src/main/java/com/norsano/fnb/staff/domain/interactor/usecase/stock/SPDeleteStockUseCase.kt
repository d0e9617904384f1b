/*
 * Defines a delete-stock use case that takes a String parameter and answers through the shared
 * UseCase base as an Either of Failure or Any.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPStockRepository

import javax.inject.Inject

open class SPDeleteStockUseCase @Inject constructor(private val repository: SPStockRepository) : UseCase<Any, String>() {
  override suspend fun run(params: String): Either<Failure, Any> {
      // Whatever string is passed, the result is a Left holding Failure.ResponseError.
      return Either.Left(Failure.ResponseError())
  }
}
