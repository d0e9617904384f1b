/*
 * Looks up the carts of one area, given as the string parameter, in the configured database.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetCartByAreaUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMCart>, String>(){
    override suspend fun run(params: String): Either<Failure, List<SPMCart>> {
        // The repository's plain list is always wrapped as Right. An exception from findCartByArea
        // is not turned into a Left here and leaves run.
        return Either.Right(repository.findCartByArea(config.getDBName(),params))
    }

}
