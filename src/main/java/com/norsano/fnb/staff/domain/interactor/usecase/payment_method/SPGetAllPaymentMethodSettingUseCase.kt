/*
 * Looks up payment method settings for one string key. run pairs the key with the database name
 * from the config repository and returns whatever getPaymentMethodSetting gives back, either a
 * settings list or a Failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.payment_method

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository

import javax.inject.Inject

class SPGetAllPaymentMethodSettingUseCase @Inject constructor(
    val paymentMethodRepository: SPOrderPaymentMethodRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMPaymentMethodSetting>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMPaymentMethodSetting>> {
        // getDBName is called on every run rather than stored in this class, so each call uses the
        // value config holds at that moment.
        return paymentMethodRepository.getPaymentMethodSetting(config.getDBName(), params)
    }
}
