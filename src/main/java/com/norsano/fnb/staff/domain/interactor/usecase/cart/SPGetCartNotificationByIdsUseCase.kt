/*
 * Looks up one cart by the id given as params in the local database named by the config
 * repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetCartNotificationByIdsUseCase
@Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<SPMCart?, String>() {

    // The return type narrows to Right: whatever findById returns, including null, is wrapped, so
    // this override never yields Left.
    override suspend fun run(params: String): Either.Right<SPMCart?> {
        return Either.Right(repository.findById(config.getDBName(), params))
    }


}
