/*
 * Verifies an OTP by passing the SPParamOtpVerify to the store repository, which yields either a
 * Failure or a list of SPMPackStore entries.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpVerify
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPGetVerifyOTPUseCase @Inject constructor(
    val storeRepository: SPStoreRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<List<SPMPackStore>, SPParamOtpVerify>() {
    /**
     * The list is returned as the repository produced it, so an empty list still arrives on the
     * success side rather than as a Failure.
     */
    override suspend fun run(params: SPParamOtpVerify): Either<Failure, List<SPMPackStore>> {
        return storeRepository.verifyOTP(params)
    }
}
