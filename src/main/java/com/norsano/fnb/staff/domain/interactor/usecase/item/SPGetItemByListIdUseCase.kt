/*
 * Loads the items for a list of ids along with their discounts, and reads the database name from
 * config on every run.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

open class SPGetItemByListIdUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val menuItemDiscountRepo: SPDiscountWithItemsRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMItem>, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, List<SPMItem>> {
        // Although an item repository is injected, the lookup goes through the discount-and-items
        // repository, so the results are what getAllItemsIdsWithDiscount returns.
        return menuItemDiscountRepo.getAllItemsIdsWithDiscount(config.getDBName(), params)
    }
}
