/*
 * Fetches the kitchen items for one id from the database named in the config, and always wraps the
 * list in Either.Right. The Boolean flag chooses between items waiting to be finished and items
 * waiting for cancellation.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import javax.inject.Inject

class SPGetKitchenItemUseCase @Inject constructor(
        val config: SPConfigRepository,
        private val repo: SPKitchenItemRepository
) : UseCase<List<SPMKitchenItem>, Pair<Boolean, String>>() {

    /**
     * In the params pair, first is the flag that picks the query and second is the id passed to
     * the repository.
     */
    override suspend fun run(params: Pair<Boolean, String>): Either<Failure, List<SPMKitchenItem>> {
        val db = config.getDBName()
        val data = params.first
        val id = params.second
        var result: List<SPMKitchenItem> = emptyList()
        // true: items waiting for cancellation, false: items waiting to be finished
        result = if (!data) {
            // Both branches pass the same fixed 5000 to the repository. Run has no catch, so a
            // repository exception leaves it unhandled.
            repo.getWaitFinishKitchenItem(db, id, 5000)
        } else {
            repo.getWaitCancelKitchenItem(db, id, 5000)
        }
        return Either.Right(result)
    }
}
