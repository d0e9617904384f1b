/*
 * Looks up kitchen ids for a list of item ids by passing the ids and the configured database name
 * to the item repository, returning its Either result unchanged, so any failure comes straight
 * from the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository

import javax.inject.Inject

class SPGetKitchenIdsByItemIdsUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
) : UseCase<Map<String, String>, List<String>>() {

    override suspend fun run(params: List<String>): Either<Failure, Map<String, String>> {
        return itemRepository.getKitchenIdsByItemIds(config.getDBName(), params)
    }
}
