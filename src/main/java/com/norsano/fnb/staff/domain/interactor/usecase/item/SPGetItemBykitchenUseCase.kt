/*
 * Fetches the items tied to one kitchen by passing the configured database name and the kitchen id
 * string to the item repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

open class SPGetItemBykitchenUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMItem>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMItem>> {
        // The repository's Either is returned directly, so a failed lookup reaches the caller as
        // its Left Failure.
        return itemRepository.getItemByKitchen(config.getDBName(), params)
    }
}
