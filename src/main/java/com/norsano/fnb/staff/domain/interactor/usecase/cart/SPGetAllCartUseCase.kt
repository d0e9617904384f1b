/*
 * Returns all carts for the configured database by passing its name and the fixed value 1000 to
 * the repository. The repository's Either, Left or Right, reaches the caller unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPGetAllCartUseCase @Inject constructor(
	val repository: SPCartRepository,
	val config: SPConfigRepository
) : UseCase<List<SPMCart>,UseCase.None>(){
	override suspend fun run(params: None): Either<Failure, List<SPMCart>> {
		// The database name is looked up again on every run.
		val data=repository.getAllCart(config.getDBName(),1000)
		return data
	}
}
