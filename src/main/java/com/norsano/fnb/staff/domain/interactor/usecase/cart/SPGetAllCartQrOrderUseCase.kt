/*
 * Fetches the QR-order carts from the repository for the database name returned by config and
 * hands the repository's Either result back unchanged. The caller supplies no parameters.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAllCartQrOrderUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMCart>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMCart>> {
        // The database name is read on every run, so a config change takes effect on the next
        // call. 1000 is passed as the fixed second argument.
        val data=repository.getAllCartQrOrder(config.getDBName(), 1000);
        return data
    }
}
