/*
 * Requests an OTP by passing the given SPParamOtpRequest to the store repository and returning its
 * Either result, with a Boolean on success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpRequest
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPGetSendOTPUseCase @Inject constructor(
    val storeRepository: SPStoreRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<Boolean, SPParamOtpRequest>() {
    /**
     * Unlike the token-based use cases, no stored token is read here; only the request object is
     * passed on.
     */
    override suspend fun run(params: SPParamOtpRequest): Either<Failure, Boolean> {
        return storeRepository.requestOTP(params)
    }
}
