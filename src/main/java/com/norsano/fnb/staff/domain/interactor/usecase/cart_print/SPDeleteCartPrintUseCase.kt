/*
 * Deletes cart print records in the database named by the config repository. The String? parameter
 * is ignored.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart_print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPDeleteCartPrintUseCase @Inject constructor(
    val repository: SPCartPrintRepository,
    val config: SPConfigRepository
) : UseCase<Unit, String?>() {
    override suspend fun run(params: String?): Either<Failure, Unit> {
        // Nothing here builds a Left: once deleteCartPrint returns, the result is Right(Unit).
        repository.deleteCartPrint(config.getDBName())
        return Either.Right(Unit)
    }

}
