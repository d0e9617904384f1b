/*
 * Writes one shift non-cash payment by passing it to the repository's upsertPayment in the
 * configured database.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.noncash_payment

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cash.SPParamShiftNonCashPayment
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPShiftNonCashPaymentRepository

import javax.inject.Inject

class SPUpdateOrCreateNCPaymentUseCase @Inject constructor(
    val repository: SPShiftNonCashPaymentRepository,
    val config: SPConfigRepository
) : UseCase<Unit, SPParamShiftNonCashPayment>() {
    /**
     * Always reports success with Unit because the result of upsertPayment is not checked, so only
     * a thrown exception stops it from returning Right.
     */
    override suspend fun run(params: SPParamShiftNonCashPayment): Either<Failure, Unit> {
        repository.upsertPayment(config.getDBName(), params)
        return Either.Right(Unit)
    }

}
