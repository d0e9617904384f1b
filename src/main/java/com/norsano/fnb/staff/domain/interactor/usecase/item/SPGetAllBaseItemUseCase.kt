/*
 * Returns the items that the repository finds in the configured database for the given string
 * parameter. Its result or failure is passed through unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

class SPGetAllBaseItemUseCase @Inject constructor(val itemRepository: SPItemRepository, val config: SPConfigRepository) : UseCase<List<SPMItem>, String>() {

    /**
     * The database name is read from config on each call rather than held by the use case.
     */
    override suspend fun run(params: String): Either<Failure, List<SPMItem>> {
        val dbName = config.getDBName()
        return itemRepository.getAllItems(dbName, params)
    }
}
