/*
 * Loads one cart by id through the cart repository, sending along the request header held by the
 * config repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPFetchCartByIdUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<SPMCart, String>() {

    /**
     * params is the cart id; the repository's Either, a cart or a Failure, is passed back
     * unchanged.
     */
    override suspend fun run(params: String): Either<Failure, SPMCart> {
        val header = config.header
        return repository.fetchCartById(header, params)
    }

}
