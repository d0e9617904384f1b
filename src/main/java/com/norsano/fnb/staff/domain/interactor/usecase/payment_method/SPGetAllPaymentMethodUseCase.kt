/*
 * Loads every order payment method stored in the database that config names. run passes only that
 * database name to getAll and returns the resulting list or Failure unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.payment_method

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository

import javax.inject.Inject

open class SPGetAllPaymentMethodUseCase @Inject constructor(
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMOrderPaymentMethod>, Boolean>() {
    override suspend fun run(params: Boolean): Either<Failure, List<SPMOrderPaymentMethod>> {
        // The database name is read from config on each call, so switching databases affects the
        // next run.
        return paymentMethodRepository.getAll(config.getDBName())
    }
}
