/*
 * Fetches several items in one repository call by passing the configured database name and the
 * whole id list to the item repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

open class SPGetItemByIdsUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMItem>, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, List<SPMItem>> {
        // The Either comes straight from the repository, so the order of results and the handling
        // of unknown or duplicate ids are left to it.
        return itemRepository.getItemByIds(config.getDBName(), params)
    }
}
