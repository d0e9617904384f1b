/*
 * Replaces the non-cash payments recorded for one cash-in shift with a new list while keeping the
 * client ids of payments already stored. It reads the shift's current rows, copies clientId onto
 * incoming payments that share a paymentMethodId, deletes the shift's rows, then saves the list.
 * Each repository call uses the database name from the config repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.UseCase.None
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

import kotlinx.coroutines.delay

class SPCreateNonCashPaymentUseCase @Inject constructor(
    val repository: SPShiftNonCashPaymentRepository,
    val workerManager: SPWorkerManage,
    val config: SPConfigRepository
) : UseCase<None, Pair<String, List<SPMShiftNonCashPayment>>>() {
    /**
     * params.first is the cash-in shift id and params.second is the full replacement list; a
     * successful run returns None.
     */
    override suspend fun run(params: Pair<String, List<SPMShiftNonCashPayment>>): Either<Failure, None> {
        val cashInShiftId = params.first
        val currPayments = repository.findAllInAShift(config.getDBName(), cashInShiftId)
        // no need to update client_id if payments are not inserted
        if (currPayments.isEmpty()) {
            repository.saves(config.getDBName(), params.second)
            return Either.Right(None())
        }

        // Mutates the caller's payment objects in place: a stored row with method M and client id
        // C gives every incoming M payment client id C, while payments with unmatched methods keep
        // their own clientId.
        params.second.forEach { ncPayment ->
            currPayments.find { it.paymentMethodId == ncPayment.paymentMethodId }?.let {
                ncPayment.clientId = it.clientId
            }
        }
        // Old rows are removed only after their client ids were copied, because the lookup above
        // needs them.
        repository.deleteByCashId(config.getDBName(), cashInShiftId)
        delay(100)
        repository.saves(config.getDBName(), params.second)

        return (Either.Right(None()))
    }
}
