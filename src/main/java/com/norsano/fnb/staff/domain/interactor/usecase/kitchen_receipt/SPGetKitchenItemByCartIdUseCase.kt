/*
 * Looks up the kitchen items that belong to a cart. It passes the cart id straight to the receipt
 * repository along with the configured database name.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import javax.inject.Inject

class SPGetKitchenItemByCartIdUseCase @Inject constructor(
    val repository: SPKitchenReceiptRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMKitchenItem>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMKitchenItem>> {
        // Failures and empty lists come back from the repository as they are, with no filtering
        // here.
        return repository.findByCartId(config.getDBName(), params)
    }
}
