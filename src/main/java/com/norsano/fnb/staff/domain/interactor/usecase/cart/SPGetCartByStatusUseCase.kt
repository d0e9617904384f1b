/*
 * Lists the carts with the given status string in the configured database and returns the
 * repository's Either result unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetCartByStatusUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMCart>,String>(){
    override suspend fun run(params: String): Either<Failure, List<SPMCart>> {
        // This call passes the fixed value 500 as its third argument, where the other list use
        // cases here pass 1000.
        val data=repository.getCartByStatus(config.getDBName(),params, 500)
        return data
    }
}
