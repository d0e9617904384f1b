/*
 * Compares the locally stored kitchen receipt with the copy fetched from the server and reports
 * whether they disagree. It reads the local receipt first and sums its waiting-cancel and finished
 * quantities. It then fetches the remote receipt and sums the same two fields. If either receipt
 * is missing, the result stays KITCHEN_NONE, and a mismatch in either total sets
 * KITCHEN_RETURN_APP. Every path returns Right, so a failed fetch never reaches the caller as a
 * failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.features.utils.notEqual
import java.math.BigDecimal
import javax.inject.Inject

open class SPGetKitchenReceiptUseCase @Inject constructor(
    val repository: SPKitchenReceiptRepository,
    val config: SPConfigRepository
) : UseCase<KitchenReceiptState, String>() {

    override suspend fun run(params: String): Either<Failure, KitchenReceiptState> {
        val kitchenReceiptState = KitchenReceiptState()
        val dbName = config.getDBName()
        val xFnbToken = config.header
        val kitchenReceipt = repository.findById(dbName, params)
        // An empty clientId marks a receipt that was not found locally, and in that case the
        // server is not queried.
        if (kitchenReceipt.clientId.isEmpty()) {
            return Either.Right(kitchenReceiptState)
        }
        var numberOfOrderedWaitingCancel = BigDecimal.ZERO
        var numberOfOrderedFinished = BigDecimal.ZERO
        var numberOfOrderedWaitingCancelServer = BigDecimal.ZERO
        var numberOfOrderedFinishedServer = BigDecimal.ZERO
        kitchenReceipt.kitchenItems.forEach { item ->
            numberOfOrderedWaitingCancel += item.waitingCancelQuantity
            numberOfOrderedFinished += item.finishedQuantity
        }
        lateinit var kitchenReceiptRemote: SPMKitchenReceipt
        // A fetch failure is turned into an empty receipt, which the next check treats the same as
        // a missing one.
        repository.fetchKitchenReceiptById(xFnbToken, params)
            .either({ kitchenReceiptRemote = SPMKitchenReceipt() }, { kitchenReceiptRemote = it })
        if (kitchenReceiptRemote.clientId.isEmpty()) {
            return Either.Right(kitchenReceiptState)
        }
        kitchenReceiptRemote.kitchenItems.forEach { item ->
            numberOfOrderedWaitingCancelServer += item.waitingCancelQuantity
            numberOfOrderedFinishedServer += item.finishedQuantity
        }
        // Local and server quantities differ: the receipt was changed on the server side
        if (numberOfOrderedWaitingCancel.notEqual(numberOfOrderedWaitingCancelServer) || numberOfOrderedFinishedServer.notEqual(numberOfOrderedFinished)) {
            // For example, a local finished total of 3 against a server total of 2 gives
            // KITCHEN_RETURN_APP even when the waiting-cancel totals match.
            kitchenReceiptState.state = "KITCHEN_RETURN_APP"
        }
        return Either.Right(kitchenReceiptState)
    }
}
