/*
 * Looks up one cart's print-count entity by id in the configured database. The result is wrapped
 * in Either.Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart_print

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartPrintRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetCartPrintByIdUseCase @Inject constructor(
    val repository: SPCartPrintRepository,
    val config: SPConfigRepository
) : UseCase<SPCartPrintCountEntity?, String>() {
    /**
     * The return type narrows to Either.Right, so a direct call to run never yields a Left; a null
     * entity also counts as success.
     */
    override suspend fun run(params: String): Either.Right<SPCartPrintCountEntity?> =
        Either.Right(repository.getCartPrintById(params, config.getDBName()))
}
