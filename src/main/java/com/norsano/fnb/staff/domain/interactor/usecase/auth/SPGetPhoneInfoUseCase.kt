/*
 * Forwards the given string to the auth repository's getPhoneInfo and returns its Boolean or
 * Failure without change.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.auth

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import javax.inject.Inject

open class SPGetPhoneInfoUseCase @Inject constructor(val authRepository: SPAuthRepository) :
    UseCase<Boolean, String>() {
    /**
     * No checks or mapping are applied to the string here.
     */
    override suspend fun run(params: String): Either<Failure, Boolean> {
        return authRepository.getPhoneInfo(params)
    }
}
