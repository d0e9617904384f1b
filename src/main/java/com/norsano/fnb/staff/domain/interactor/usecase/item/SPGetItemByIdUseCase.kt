/*
 * Looks up one item by its id, together with its discount data, from the discount-and-items
 * repository. It asks the config repository for the database name on every run.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import javax.inject.Inject

open class SPGetItemByIdUseCase @Inject constructor(
    val itemRepository: SPDiscountWithItemsRepository,
    val config: SPConfigRepository
) : UseCase<SPMItem, String>() {
    override suspend fun run(params: String): Either<Failure, SPMItem> {
        // The repository's Either is returned as is, so a Failure reaches the caller without being
        // wrapped.
        return itemRepository.getItemWithDiscount(config.getDBName(), params)
    }
}
