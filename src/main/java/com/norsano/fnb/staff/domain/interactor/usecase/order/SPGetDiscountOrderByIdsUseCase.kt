/*
 * Looks up discounts by id in the database that config currently names and hands the list back as
 * a success, so the caller gets the discount models for the ids it passes.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import javax.inject.Inject

class SPGetDiscountOrderByIdsUseCase @Inject constructor(
    val context: Context,
    val discountRepo: SPDiscountRepository,
    val config: SPConfigRepository
) :
    UseCase<List<SPMDiscount>, List<String>>() {

    override suspend fun run(params: List<String>): Either<Failure, List<SPMDiscount>> {
        // The repository result is wrapped as it comes: no match, or an empty id list, still gives
        // Right with an empty list, so callers cannot tell those apart.
        return Either.Right(discountRepo.findByIds(config.getDBName(), params))
    }
}
