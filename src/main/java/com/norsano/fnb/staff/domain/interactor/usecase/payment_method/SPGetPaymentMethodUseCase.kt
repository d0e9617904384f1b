/*
 * Fetches one order payment method by its id from the database that config names. run hands the id
 * and database name to getPaymentMethodById and returns the single result or Failure as is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.payment_method

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository

import javax.inject.Inject

open class SPGetPaymentMethodUseCase @Inject constructor(
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val config: SPConfigRepository
) : UseCase<SPMOrderPaymentMethod, String>() {
    override suspend fun run(params: String): Either<Failure, SPMOrderPaymentMethod> {
        // params is the payment method id. What happens for an empty or unknown id is left to the
        // repository.
        return paymentMethodRepository.getPaymentMethodById(config.getDBName(), params)
    }
}
