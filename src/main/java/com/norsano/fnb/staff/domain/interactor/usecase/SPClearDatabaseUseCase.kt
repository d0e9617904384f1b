/*
 * Wipes the locally stored carts and orders, then reports success. The database name is read from
 * the config repository for each clear call. Carts are cleared before orders, and the result is
 * Right(true) once both calls return.
 */
package com.norsano.fnb.staff.domain.interactor.usecase

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import javax.inject.Inject

class SPClearDatabaseUseCase @Inject constructor(
    val cartRepository: SPCartRepository,
    val orderRepository: SPOrderWithObjectRepository,
    val configRepository: SPConfigRepository
) : UseCase<Boolean, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, Boolean> {
        cartRepository.clearDatabase(configRepository.getDBName())
        orderRepository.clearDatabase(configRepository.getDBName())
        return Either.Right(true)
    }
}
