/*
 * Logs in with an SPParamLoginXAuth through the auth repository's auth call and returns its store
 * list or Failure unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.auth

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.SPParamLoginXAuth
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import javax.inject.Inject

open class SPXAuthUseCase @Inject constructor(val authRepository: SPAuthRepository) :
    UseCase<List<SPMPackStore>, SPParamLoginXAuth>() {
    override suspend fun run(params: SPParamLoginXAuth): Either<Failure, List<SPMPackStore>> {
        // The repository's auth is called here with an SPParamLoginXAuth, while SPAuthUseCase and
        // SPAccountKitUseCase pass an SPParamAuth.
        return authRepository.auth(params)
    }
}
