/*
 * Finds a single cart by its id string in the configured database.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class SPGetCartByIdUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<SPMCart, String>(){

    /**
     * The return type is narrowed to Either.Right, so this use case never produces a Left itself.
     * A lookup error leaves run as an exception.
     */
    override suspend fun run(params: String): Either.Right<SPMCart> {
        return Either.Right(repository.findById(config.getDBName(),params))
    }

}
