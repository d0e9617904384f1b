/*
 * Settles the quantities of one kitchen item inside its receipt. It loads the receipt from the
 * local database and moves either the waiting-cancel quantity to rejected or the finished quantity
 * to ready-to-serve. It then sends the whole receipt through the header-based update and, on
 * success, stores the returned receipt locally. Any Left or exception becomes
 * Failure.ResponseError, and success returns Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import java.math.BigDecimal
import javax.inject.Inject

class SPUpdateKitchenItemUseCase @Inject constructor(
        val repository: SPKitchenReceiptRepository,
        val config: SPConfigRepository,
        val syncRepository: SPSyncRepository
) : UseCase<Boolean, Pair<Boolean, SPMKitchenItem>>() {

    override suspend fun run(params: Pair<Boolean, SPMKitchenItem>): Either<Failure, Boolean> {
        val dbName = config.getDBName()
        val applyAll = params.first
        val clientID = params.second.clientId
        val idKitchenReceipt = params.second.kitchenReceiptId
        try {
            // The receipt is looked up by the passed item's kitchenReceiptId. The passed item
            // supplies only its ids, not its quantities.
            val itemInDb = repository.findById(dbName, idKitchenReceipt)

            itemInDb.kitchenItems.forEach {

                // Every item in the receipt with this clientId is changed, not just the first
                // match.
                if (clientID == it.clientId) {
                     // true: move waiting-cancel quantity to rejected, false: move finished quantity to ready-to-serve
                     when(applyAll){
                         true -> {
                             // For example, rejected 1 with waiting-cancel 2 becomes rejected 3
                             // with waiting-cancel 0. Zeroing afterwards stops a repeat call from
                             // adding the same quantity again.
                             it.rejectByKitchenQuantity = it.rejectByKitchenQuantity.add(it.waitingCancelQuantity)
                             it.waitingCancelQuantity = BigDecimal.ZERO
                         }
                         false -> {
                             it.readyToServeQuantity = it.readyToServeQuantity.add(it.finishedQuantity)
                             it.finishedQuantity = BigDecimal.ZERO

                         }
                     }
                }
            }

            val headers = config.header
            val result = repository.updateKitchenReceiptById(headers,itemInDb)

            if (result.isRight) {
                // The local copy is written with the receipt from the update's response, not with
                // itemInDb.
                repository.update(dbName,result.getValue())
            } else {
                return Either.Left(Failure.ResponseError())
            }
        } catch (e: Exception) {
            return Either.Left(Failure.ResponseError())
        }
        return Either.Right(true)
    }

}
