/*
 * Confirms a return for a group of kitchen items. It loads each kitchen receipt those items belong
 * to and, for each matching item, moves its finished quantity back into its ready-to-serve
 * quantity. The receipts are sent to the remote service in one update with the config header. Only
 * if that succeeds are they saved locally and Right(true) returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository

import java.math.BigDecimal

import javax.inject.Inject

class SPConfirmReturnUseCase @Inject constructor(
        val repository: SPKitchenReceiptRepository,
        val config: SPConfigRepository,
        val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMKitchenGroup>() {
    override suspend fun run(params: SPMKitchenGroup): Either<Failure, Boolean> {
        val dbName = config.getDBName()
        // Matching uses clientId. Receipt ids are deduplicated so each receipt is loaded and sent
        // once.
        val kitchenItemIds = params.kitchenItems.map { it.clientId }.toSet()
        val kitchenReceiptIds = params.kitchenItems.map { it.kitchenReceiptId }.toSet()
        try {
            val kitchenReceipts = repository.findByIds(dbName, kitchenReceiptIds.toList())

            for (receipt in kitchenReceipts) {
                receipt.kitchenItems.forEach { kitchenItem ->
                    if (kitchenItemIds.contains(kitchenItem.clientId)) {
                        // Example: ready 1 and finished 2 becomes ready 3 and finished 0, so a
                        // repeated call moves nothing. Unmatched items on the same receipt keep
                        // their values.
                        kitchenItem.readyToServeQuantity += kitchenItem.finishedQuantity
                        kitchenItem.finishedQuantity = BigDecimal.ZERO
                    }
                }
            }
            val header = config.header
            val result = repository.multiUpdateKitchenReceiptById(header, kitchenReceipts)
            if (result.isRight) {
                // The local save happens only after a Right remote result, so the two copies
                // change together.
                repository.updates(dbName, kitchenReceipts)

                return Either.Right(true)
            }
        }catch (ex: Exception){
            // any failure is reported as a ResponseError below
        }
        // Returned both when the remote update is Left and when any step throws.
        return Either.Left(Failure.ResponseError())
    }
}
