/*
 * Reads the active cart version from the cart repository, using the header held by the config
 * repository. It always wraps the result in Either.Right, so it never returns a Left itself.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetCartVersionActiveUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<Int, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, Int> =
        Either.Right(repository.getCartVersionActive(config.header).value)
}
