/*
 * Returns the discounts that the discount repository finds in the configured database, wrapped in
 * Right. It adds no filtering and no failure branch of its own.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import javax.inject.Inject

open class SPGetAllDiscountUseCase @Inject constructor(
        val discountRepository: SPDiscountRepository,
        val config: SPConfigRepository) : UseCase<List<SPMDiscount>, UseCase.None>() {


    override suspend fun run(params: None): Either<Failure, List<SPMDiscount>> {
        // The value 1 is passed to findAll as it stands, and the list comes back unchanged.
        val items = discountRepository.findAll(config.getDBName(), 1)
        return Either.Right(items)
    }

}
