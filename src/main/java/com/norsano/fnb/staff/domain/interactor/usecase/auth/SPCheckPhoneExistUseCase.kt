/*
 * Asks the auth repository whether an account exists for the given string and returns its Boolean
 * or Failure untouched.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.auth

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import javax.inject.Inject

open class SPCheckPhoneExistUseCase @Inject constructor(val authRepository: SPAuthRepository) :
    UseCase<Boolean, String>() {
    /**
     * The string is passed on without trimming or validation.
     */
    override suspend fun run(params: String): Either<Failure, Boolean> {
        return authRepository.checkExistAccount(params)
    }
}
