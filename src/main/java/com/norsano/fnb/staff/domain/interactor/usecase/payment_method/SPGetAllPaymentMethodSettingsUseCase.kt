/*
 * Looks up payment method settings for a list of string keys. run pairs the list with the database
 * name from the config repository and returns the repository's list or Failure without changing
 * it.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.payment_method

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository

import javax.inject.Inject

class SPGetAllPaymentMethodSettingsUseCase @Inject constructor(
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMPaymentMethodSetting>, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, List<SPMPaymentMethodSetting>> {
        // The whole list goes to the repository in one call. What an empty or repeated key yields
        // is decided by getPaymentMethodSettings, not here.
        return paymentMethodRepository.getPaymentMethodSettings(config.getDBName(), params)
    }
}
