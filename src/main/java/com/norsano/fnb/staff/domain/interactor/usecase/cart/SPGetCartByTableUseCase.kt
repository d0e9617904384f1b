/*
 * Loads the carts for one table, whose key arrives as params, from the cart repository in the
 * database that the config repository names.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetCartByTableUseCase
@Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMCart>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMCart>> {
        // Whatever the repository returns is wrapped in Right, so this use case never yields a
        // Left of its own.
        return Either.Right(repository.findCartByTable(config.getDBName(), params))
    }


}
